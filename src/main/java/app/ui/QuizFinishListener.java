/*
 * On click, clears the result animations, spins the finish button with the shared rotation, then
 * finishes the quiz activity without resetting its counters.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

public class QuizFinishListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizFinishListener(QuizActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.clearResultAnimations();
        activity.dialogFinishButton.startAnimation(activity.rotateAnimation);
        activity.finish();
    }
}
