/*
 * On click, plays the activity's shared animation on its back button and then calls closeWithAd(),
 * so the animation has started before the screen begins closing.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.QuescatActivity;

public class QuescatAnimationClickListener implements View.OnClickListener {

    public final QuescatActivity activity;

    public QuescatAnimationClickListener(QuescatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.backButton.startAnimation(activity.animation);
        activity.closeWithAd();
    }
}
