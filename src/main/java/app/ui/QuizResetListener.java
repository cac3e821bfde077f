package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

public class QuizResetListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizResetListener(QuizActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.clearResultAnimations();
        activity.dialogResetButton.startAnimation(activity.rotateAnimation);
        // Counters are zeroed before showNextOrResult(), so the quiz restarts at the first question
        // with an empty score.
        activity.currentIndex = 0;
        activity.correctCount = 0;
        activity.wrongCount = 0;
        activity.attemptedCount = 0;
        activity.showNextOrResult();
        activity.resultDialog.dismiss();
    }
}
