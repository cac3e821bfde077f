package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Opens the store listing for this app's own package name, so the link stays correct without edits
 * if the package changes.
 */
public class RateAppClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public RateAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.closeDialogs();
        this.activity.rateIcon.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        Intent goToMarket = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName()));
        // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
        goToMarket.addFlags(1208483840);
        try {
            this.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: fall back to the web page
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
        }
    }
}
