/*
 * Advances the quiz from the next button. Every tap fades the question out. Only when an option
 * has been chosen (answered is true) does it start exit animations on the four options, the next
 * button and the explanation, then call showNextOrResult through the activity's handler 1.1
 * seconds later. Without an answer it shows a toast instead.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.dorratia.computereducation.activity.QuizActivity;

public class QuizNextClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizNextClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearTopAnimations();
        this.activity.questionText.startAnimation(this.activity.fadeOutAnimation);
        // Only the animations below and the delayed advance depend on answered; the fade-out above
        // has already started either way.
        if (this.activity.answered) {
            this.activity.optionAContainer.startAnimation(this.activity.scaleAnimation);
            this.activity.optionBContainer.startAnimation(this.activity.slideDownAnimation);
            this.activity.optionCContainer.startAnimation(this.activity.scaleAnimation);
            this.activity.optionDContainer.startAnimation(this.activity.slideDownAnimation);
            this.activity.nextButton.startAnimation(this.activity.pulseAnimation);
            this.activity.explanationText.startAnimation(this.activity.scaleAnimation);
            // Move on once the exit animations have finished
            this.activity.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    QuizNextClickListener.this.activity.showNextOrResult();
                }
            }, 1100);
            return;
        }
        Toast.makeText(this.activity, "Please Click on Option ", Toast.LENGTH_SHORT).show();
    }
}
