/*
 * Shares the quiz result as plain text: clears the result animations, spins the share button,
 * plays the click sound, then sends the score summary through a chooser.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

public class QuizShareListener implements View.OnClickListener {
    public final QuizActivity activity;

    public QuizShareListener(QuizActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.clearResultAnimations();
        activity.dialogShareButton.startAnimation(activity.rotateAnimation);
        activity.playSound("click.mp3");
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The total is questionList.size(), so with 10 questions, 3 attempted, 2 right and 1
        // wrong, the numbers appear in the order 3, 10, 2 and 1.
        share.putExtra(Intent.EXTRA_TEXT, "You have attempted " + activity.attemptedCount + " questions out of "
                + activity.questionList.size() + " question on which you have given " + activity.correctCount
                + " correct answers and " + activity.wrongCount + " wrong answers");

        activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
