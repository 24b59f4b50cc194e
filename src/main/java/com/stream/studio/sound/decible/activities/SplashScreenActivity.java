/*
 * Full-screen splash that slides and fades in the app logo, then after a fixed delay opens
 * MainActivity and closes itself. The animation is posted to the logo view so it runs after
 * layout. The delay runs on a separate thread, which keeps the UI thread free for the animation.
 */
package com.stream.studio.sound.decible.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import com.skydoves.elasticviews.ElasticImageView;
import com.stream.studio.sound.decible.R;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {
  //Layout View
   public ElasticImageView logoView;

    //Other Values
    public int splashDelay = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        logoView = findViewById(R.id.imgLogo);

        // Posted, so the logo has been laid out and its width is known when the slide starts.
        logoView.post(this::animateAppLogo);

        // The finally block makes the jump to MainActivity happen whether the sleep ends normally
        // or is interrupted.
        Thread splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(splashDelay);
                } catch (Exception e) {
                    // Interrupted early: still go on to the main screen
                } finally {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            }
        };

        splashThread.start();
    }

    private void animateAppLogo() {
        // Starts animatorSet with the logo imageView
        AnimatorSet animatorSet = new AnimatorSet();
        // Example for a 200-pixel-wide logo: it starts at -200, overshoots to 30, swings back to
        // -10 and settles at 0 over the 1000 ms set below.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(logoView, "translationX",
                -(float) logoView.getWidth(), 30f, -10f, 0f);
        // The alpha keyframes are evenly spaced, so the logo is fully opaque after the first third
        // of the animation and stays that way.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(logoView, "alpha", 0f, 1f, 1f, 1f);
        animatorSet.playTogether(slideIn, fadeIn);
        animatorSet.setDuration(1000L);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }


}
