/*
 * Shares an invitation with a web store link through the system chooser. The link is built from
 * the app's package name. Before sharing, it clears the menu icons' animations, animates the share
 * icon and plays the click sound.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class ShareAppClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public ShareAppClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearMenuIconAnimations();
        this.activity.shareIcon.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "Invite you to install this app : https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        this.activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
