/*
 * When run, opens StartActivity from the logo screen's base context, finishes the logo screen so
 * back does not return to it, then replaces the default transition with a right-to-left slide.
 */
package app.ui;

import android.content.Intent;

import com.dorratia.computereducation.R;
import com.dorratia.computereducation.activity.LogoActivity;
import com.dorratia.computereducation.activity.StartActivity;

/**
 * @file
 * Componente que navega de la actividad de logo a la actividad de inicio.
 * */
public class LogoToStartRunnable implements Runnable {
    public final LogoActivity activity;

    public LogoToStartRunnable(LogoActivity activity) {
        this.activity = activity;
    }

    public void run() {
        final Intent intent = new Intent(activity.getBaseContext(), StartActivity.class);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
