/*
 * Opens PrivacyActivity from the menu's privacy icon after clearing the other menu icons'
 * animations, animating this icon and playing the click sound. privacyIcon is the view that
 * StartMenuClickListener assigned when it built the menu.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.computereducation.activity.PrivacyActivity;
import com.dorratia.computereducation.activity.StartActivity;

public class PrivacyClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public PrivacyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearMenuIconAnimations();
        this.activity.privacyIcon.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        this.activity.startActivity(new Intent(this.activity, PrivacyActivity.class));
    }
}
