package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

/**
 * Clears the top buttons' animations, as the next button does, then leaves the quiz through
 * exitQuiz. Unlike next, closing needs no selected option.
 */
public class QuizSkipClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizSkipClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearTopAnimations();
        this.activity.closeButton.startAnimation(this.activity.fadeOutAnimation);
        this.activity.exitQuiz();
    }
}
