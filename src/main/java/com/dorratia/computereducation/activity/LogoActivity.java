/*
 * Splash screen. It shows the version text, creates the CourseDatabaseHelper and publishes it on
 * the application object for later screens, and fades the logo in and then out. After a fixed
 * delay it hands control to LogoToStartRunnable.
 */
package com.dorratia.computereducation.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.database.CourseDatabaseHelper;
import app.ui.LogoToStartRunnable;

import com.facebook.ads.AudienceNetworkAds;
import com.dorratia.computereducation.R;
import com.dorratia.computereducation.UILApplication;

public class LogoActivity extends AppCompatActivity {
    public CourseDatabaseHelper databaseHelper;
    public Handler handler = new Handler();
    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        AudienceNetworkAds.initialize(this);

        logoImage = (ImageView) findViewById(R.id.logo_image);
        TextView logoText = (TextView) findViewById(R.id.appversion);
        logoText.setText("V 2.0.0." + 3);

        // This must run before any BaseActivity subclass is created, because those screens copy
        // the helper from the application in their own onCreate.
        databaseHelper = new CourseDatabaseHelper(this, Boolean.TRUE);
        ((UILApplication) getApplication()).databaseHelper = databaseHelper;

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(logoImage, "alpha", 0f, 1f);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(logoImage, "alpha", 1f, 0f);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // Duration set on the AnimatorSet applies to each child, so the fade-in and the fade-out
        // each take 3000 ms, about 6 seconds in total.
        animatorSet.setDuration(3000);
        animatorSet.play(fadeIn).before(fadeOut);
        animatorSet.start();

        // Fires 3200 ms after onCreate. By then the 3000 ms fade-in is over and the fade-out has
        // run for about 200 ms.
        handler.postDelayed(new LogoToStartRunnable(this), 3200);
    }
}
