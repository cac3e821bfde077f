/*
 * Handles the story screen's home button: stops playback, animates the button with clickAnim and
 * returns to the home view through showHome.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StoryActivity;

public class StoryNavClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryNavClickListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.stopPlayback();
        this.activity.homeButton.startAnimation(this.activity.clickAnim);
        this.activity.showHome();
    }
}
