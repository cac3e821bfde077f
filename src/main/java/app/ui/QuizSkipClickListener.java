package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

/**
 * Resets option state before skipping, as the next button does. Unlike next, skipping needs no
 * selected option.
 */
public class QuizSkipClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizSkipClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetOptions();
        this.activity.skipButton.startAnimation(this.activity.fadeOutAnim);
        this.activity.skipQuestion();
    }
}
