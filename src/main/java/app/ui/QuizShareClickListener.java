/*
 * Shares the current question as plain text through the system chooser. It reads questionList at
 * selectedIndex and builds one string with three labelled lines: "Q:- " plus the question, "Ans:-
 * " plus the chosen option's text, and "Description:- " plus the explanation. The string is sent
 * as EXTRA_TEXT of an ACTION_SEND intent.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

public class QuizShareClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizShareClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearTopAnimations();
        this.activity.shareButton.startAnimation(this.activity.fadeOutAnimation);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // selectedIndex must be a valid index into questionList; otherwise each get call below
        // throws IndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        sb.append("Q:- ");
        // Turns each two-character backslash-n sequence in the question into a real newline, as
        // the description below does, since the share is plain text.
        sb.append(this.activity.questionList.get(this.activity.selectedIndex).question.replace("\\n", "\n"));
        sb.append("\nAns:- ");
        // The answer letter selects which option's text is shared
        String answerText;
        switch (this.activity.questionList.get(this.activity.selectedIndex).answer) {
            case "a":
                answerText = this.activity.questionList.get(this.activity.selectedIndex).optionA;
                break;
            case "b":
                answerText = this.activity.questionList.get(this.activity.selectedIndex).optionB;
                break;
            case "c":
                answerText = this.activity.questionList.get(this.activity.selectedIndex).optionC;
                break;
            case "d":
                answerText = this.activity.questionList.get(this.activity.selectedIndex).optionD;
                break;
            // Any other value, including uppercase "A" or an empty string, shares option A's text.
            // A null answer throws NullPointerException at the switch.
            default:
                answerText = this.activity.questionList.get(this.activity.selectedIndex).optionA;
                break;
        }
        // For example, answer "c" with optionC "RAM" makes the second line read "Ans:- RAM".
        sb.append(answerText);
        sb.append("\nDescription:- ");
        sb.append(this.activity.questionList.get(this.activity.selectedIndex).explanation.replace("\\n", "\n"));
        share.putExtra(Intent.EXTRA_TEXT, sb.toString());
        this.activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
