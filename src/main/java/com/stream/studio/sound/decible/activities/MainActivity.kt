/*
 * Builds the home screen around a toolbar, a navigation drawer and four buttons, loads a banner ad
 * and an interstitial ad, and shows a hint anchored on the noise meter button. The buttons fade
 * and slide in once the layout has placed them. Their clicks are handed to separate listener
 * objects that each receive this activity. requestAudioPermission asks for microphone access when
 * the system requires it and otherwise calls launchNoiseMeter. launchNoiseMeter shows the
 * interstitial loaded in onCreate and passes it an OpenMeterAdCallback. The permission answer
 * returns to onRequestPermissionsResult, which matches the request code before launching.
 */
package com.stream.studio.sound.decible.activities

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.skydoves.elasticviews.ElasticLayout
import com.stream.studio.sound.decible.R
import com.stream.studio.sound.decible.utils.facebook_ads.FBInterstitialAdUtils
import app.ads.promo.util.AdsHelper
import app.sound.meter.common.core.utils.AppPreferences
import app.ui.listeners.MainNavListener
import app.ui.listeners.MainOpenListener
import app.ui.listeners.MainStartListener
import app.ui.listeners.OpenMeterAdCallback
import app.ui.listeners.SettingsHintCallback
import app.ui.listeners.ShowSettingsAdClickListener
import app.util.HintManager
import e.a.a.f.GuideView

/**
 * The activity also serves as the drawer's item listener; every lateinit field is assigned in
 * onCreate, so reading one before onCreate runs throws.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerToggle: ActionBarDrawerToggle
    lateinit var toolbar : Toolbar
    lateinit var interstitialAdUtils: FBInterstitialAdUtils
    lateinit var noiseMeterButton : ElasticLayout
    lateinit var settingButton : ElasticLayout
    lateinit var moreAppsButton : ElasticLayout
    lateinit var rateUsButton   : ElasticLayout
    /**
     * Holds the activity itself; it is set before the ad helper is built from it.
     */
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolbar = findViewById(R.id.toolbar_main)

        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        drawerLayout = findViewById(R.id.coordinateLayout)
        // Must be assigned before the ad helper below reads it, since reading a lateinit property
        // before assignment throws.
        context = this
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        interstitialAdUtils = FBInterstitialAdUtils(context)
        // Starts loading now so an ad can be ready when launchNoiseMeter later calls showAd.
        interstitialAdUtils.loadAd()

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_nav_)
        // SRC_ATOP with opaque white paints every visible pixel of the icon white and keeps its
        // transparent areas, so the drawer icon shows as a white shape on the toolbar.
        drawable!!.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP)

        // Replaces the default up arrow with the tinted icon; setDisplayHomeAsUpEnabled above is
        // what makes this slot appear.
        supportActionBar!!.setHomeAsUpIndicator(drawable)


        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        // The toggle listens to drawer slides and open or close events to update its own state.
        drawerLayout.addDrawerListener(drawerToggle)
        AppPreferences.getInstance(this)
        AdsHelper.loadBannerAd(this, findViewById<LinearLayout>(R.id.layoutAdContainerMain))

        noiseMeterButton =  findViewById(R.id.btnNoiseMeter)
        settingButton   =  findViewById(R.id.btnSetting)
        moreAppsButton  =   findViewById(R.id.btnMoreApps)
        rateUsButton    =   findViewById(R.id.btnRateUs)

        // Each button fades in while sliding into place from outside its parent. Posted, so the
        // layout has given the buttons their positions and sizes first.
        noiseMeterButton.post {
            AnimatorSet().apply {
                // Duration is in milliseconds; with the accelerating interpolator, each button
                // starts slowly and speeds up as it reaches its place.
                duration = 2000
                // Start offset is minus the button's bottom edge within its parent, e.g. top 100
                // and height 200 give -300, which places the button just above the parent's top
                // before it drops to 0.
                playTogether(ObjectAnimator.ofFloat(noiseMeterButton, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(noiseMeterButton, "translationY", -(noiseMeterButton.top + noiseMeterButton.height).toFloat(), 0f))
                interpolator = AccelerateInterpolator()
                start()
            }

            AnimatorSet().apply {
                duration = 2000
                // Start offset is parent width minus left, e.g. 1080 - 540 = 540, so the button
                // begins with its left edge on the parent's right edge and slides left.
                playTogether(ObjectAnimator.ofFloat(settingButton, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(settingButton, "translationX", ((settingButton.parent as ViewGroup).width - settingButton.left).toFloat(), 0f))
                interpolator = AccelerateInterpolator()
                start()
            }

            AnimatorSet().apply {
                duration = 2000
                // Start offset is the negative of parent width minus left, e.g. left 40 in a
                // 1080-wide parent gives -1040, so the button begins far to the left and slides
                // right.
                playTogether(ObjectAnimator.ofFloat(moreAppsButton, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(moreAppsButton, "translationX", -((moreAppsButton.parent as ViewGroup).width - moreAppsButton.left).toFloat(), 0f))
                interpolator = AccelerateInterpolator()
                start()
            }

            AnimatorSet().apply {
                duration = 2000
                // Start offset is parent height minus top, e.g. 1800 - 1200 = 600, which puts the
                // button's top on the parent's bottom edge before it rises.
                playTogether(ObjectAnimator.ofFloat(rateUsButton, "alpha", 0f, 1f),
                        ObjectAnimator.ofFloat(rateUsButton, "translationY", ((rateUsButton.parent as ViewGroup).height - rateUsButton.top).toFloat(), 0f))
                interpolator = AccelerateInterpolator()
                start()
            }
        }

        // Each listener is given this activity, so the click handling lives outside this class.
        noiseMeterButton.setOnClickListener(MainOpenListener(this))
        settingButton.setOnClickListener(ShowSettingsAdClickListener(this))
        moreAppsButton.setOnClickListener(MainNavListener(this))
        rateUsButton.setOnClickListener(MainStartListener(this))

        val hint = HintManager(this)
        // Anchors the hint text on the noise meter button under the key "btn_start"; the dismiss
        // listener is attached before show is called.
        val guideConfig = hint.createHint("Hi There! Click this card and see what happens.","btn_start",noiseMeterButton)
        GuideView.setDismissListener(guideConfig.guideView, SettingsHintCallback(this, hint))
        guideConfig.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return true
    }

    companion object {
        /**
         * Identifies this activity's microphone request so onRequestPermissionsResult can tell its
         * answer apart from others.
         */
        private const val RECORD_AUDIO_REQUEST_CODE = 120
    }

    fun requestAudioPermission() {
        // Before API 23 (M), permissions are granted at install, so the meter launches directly.
        // From M on, it launches at once only if access is already granted; otherwise the answer
        // arrives in onRequestPermissionsResult.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                launchNoiseMeter()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
            }
        }else{
            launchNoiseMeter()
        }

    }

    fun launchNoiseMeter(){
        // Shows the interstitial loaded in onCreate and passes a callback built with this
        // activity.
        interstitialAdUtils.showAd(OpenMeterAdCallback(this))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array means the request was interrupted, so nothing happens; a denial
        // also leaves the screen as it is. Only one permission was requested, so index 0 holds the
        // microphone result.
        if (requestCode == RECORD_AUDIO_REQUEST_CODE && grantResults.isNotEmpty()) {

            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchNoiseMeter()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
