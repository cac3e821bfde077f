package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dorratia.computereducation.activity.QuizActivity;

/**
 * Moves to the next question only after an option is chosen. Otherwise it shows a toast and stays
 * on the current question.
 */
public class QuizNextClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizNextClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Runs on both paths, before any animation starts.
        this.activity.resetOptions();
        this.activity.questionView.startAnimation(this.activity.fadeOutAnim);
        if (this.activity.optionSelected) {
            this.activity.optionAView.startAnimation(this.activity.fadeInAnim);
            this.activity.optionBView.startAnimation(this.activity.slideAnim);
            this.activity.optionCView.startAnimation(this.activity.fadeInAnim);
            this.activity.optionDView.startAnimation(this.activity.slideAnim);
            this.activity.nextButton.startAnimation(this.activity.bounceAnim);
            this.activity.hintButton.startAnimation(this.activity.hintAnim);
            // Move on once the exit animations have finished
            this.activity.rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuizNextClickListener.this.activity.showNextQuestion();
                }
            }, 1100);
            return;
        }
        Toast.makeText(this.activity, "Please Click on Option ", 0).show();
    }
}
