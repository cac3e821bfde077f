/*
 * Moves to the previous story page. It counts the tap in pageCount, stops playback, plays the
 * click sound and animates the previous button before calling showPrevPage.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StoryActivity;

public class StoryPrevPageClickListener implements View.OnClickListener {

    public final StoryActivity activity;

    public StoryPrevPageClickListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The next-page button increments this same counter, so it counts taps in both directions.
        this.activity.pageCount++;
        this.activity.stopPlayback();
        this.activity.playSound("click.mp3");
        this.activity.prevButton.startAnimation(this.activity.clickAnim);
        if (this.activity.pageCount % 4 == 0) {
            this.activity.showPrevPage();
            return;
        }
        this.activity.showPrevPage();
    }
}
