/*
 * Settings screen with two on/off options, screen-on and measure-time, plus rows that open more
 * apps, app rating, the privacy policy URL and the language screen. On create, each checkbox and
 * its matching boolean field are loaded from AppPreferences so the two start in sync. Tapping a
 * row flips the field, updates the checkbox and writes the new value through the shared
 * AppPreferences editor.
 */
package com.stream.studio.sound.decible.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.stream.studio.sound.decible.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ScreenOnToggleListener;
import app.ui.listeners.TimerToggleListener;

import app.ads.promo.util.AdsHelper;
import app.sound.meter.common.core.utils.AppPreferences;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    //Others
    public AppPreferences preferences;
    /**
     * Local copies of the two settings, flipped by onClick and written back to preferences on each
     * toggle.
     */
    public boolean screenOn = false;
    public boolean measureTime = false;

    //layout View
    public CheckBox screenOnCheckBox, measureTimeCheckBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        Toolbar mToolbar = findViewById(R.id.toolbar_main);

        //set title
        TextView tvToolbar = mToolbar.findViewById(R.id.toolbartv);
        tvToolbar.setText(getString(R.string.str_setting));

        setSupportActionBar(mToolbar);
        // getSupportActionBar is set by the call just above, and these lines show the up arrow
        // that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        preferences = AppPreferences.getInstance(this);

        LinearLayout layoutMeasureTime = findViewById(R.id.layoutMeasureTime);
        layoutMeasureTime.setOnClickListener(this);

        LinearLayout layoutScreenOn = findViewById(R.id.layoutScreenOn);
        layoutScreenOn.setOnClickListener(this);

        LinearLayout layoutMoreApps = findViewById(R.id.layoutMoreApps);
        layoutMoreApps.setOnClickListener(this);

        LinearLayout layoutRateUs = findViewById(R.id.layoutRateUs);
        layoutRateUs.setOnClickListener(this);

        LinearLayout layoutPolicy = findViewById(R.id.layoutPolicy);
        layoutPolicy.setOnClickListener(this);

        View changeLang = findViewById(R.id.layoutChangeLang);
        changeLang.setOnClickListener(this);


        screenOnCheckBox = findViewById(R.id.checkboxScreenOn);
        measureTimeCheckBox = findViewById(R.id.checkboxMeasureTime);

        measureTimeCheckBox.setChecked(preferences.isMeasureTimeEnabled());
        screenOnCheckBox.setChecked(preferences.isScreenOnEnabled());

        measureTime = preferences.isMeasureTimeEnabled();
        screenOn = preferences.isScreenOnEnabled();

        // A tap on a checkbox itself goes to these listeners, while a tap on the surrounding row
        // goes through onClick below.
        screenOnCheckBox.setOnClickListener(new ScreenOnToggleListener(this));
        measureTimeCheckBox.setOnClickListener(new TimerToggleListener(this));

        AdsHelper.loadBannerAd(this, findViewById(R.id.layoutAdContainerSetting));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutScreenOn:
                // Example: screenOn starts false, a row tap makes it true, checks the box and
                // stores SCREEN_ON=true; apply writes the value in the background without
                // blocking.
                screenOn = !screenOn;
                screenOnCheckBox.setChecked(screenOn);
                AppPreferences.editor.putBoolean("SCREEN_ON", screenOn);
                AppPreferences.editor.apply();
                break;
            case R.id.layoutMeasureTime:
                measureTime = !measureTime;
                measureTimeCheckBox.setChecked(measureTime);
                AppPreferences.editor.putBoolean("TIMER", measureTime);
                AppPreferences.editor.apply();
                break;
            case R.id.layoutMoreApps:
                AdsHelper.openMoreApps(this);
                break;
            case R.id.layoutRateUs:
                AdsHelper.rateApp(this);
                break;
            case R.id.layoutPolicy:
                String restUrl = getString(R.string.privacy_url);
                // The policy opens in whatever outside app handles ACTION_VIEW for the URL, not in
                // PrivacyPolicyActivity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(restUrl));
                startActivity(intent);
                break;

            case R.id.layoutChangeLang :
                Intent languageIntent = new Intent(this, ChangeLanguageActivity.class);
                // Settings is closed right after launching the language screen, so back from there
                // does not return here.
                languageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(languageIntent);
                finish();
                break;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like the back key, which closes this activity.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
