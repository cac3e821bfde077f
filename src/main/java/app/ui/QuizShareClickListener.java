package app.ui;

import android.content.Intent;
import android.view.View;

import com.dorratia.computereducation.activity.QuizActivity;

/**
 * Shares the current question, its answer text and its description as plain text through a
 * chooser.
 */
public class QuizShareClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizShareClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.resetOptions();
        this.activity.homeButton.startAnimation(this.activity.fadeOutAnimation);
        Intent share = new Intent("android.intent.action.SEND");
        share.setType("text/plain");
        StringBuilder sb = new StringBuilder();
        sb.append("Q:- ");
        // Turns each two-character backslash-n sequence in the question into a real newline, as
        // the description below does, since the share is plain text.
        sb.append(this.activity.questionList.get(this.activity.selectedIndex).question.replace("\\n", "\n"));
        String shareBody = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(shareBody);
        sb2.append("\nAns:- ");
        // The answer letter selects which option's text is shared
        String str;
        // Answer letters match in lower case only, so any other value, such as "A", shares
        // optionA. A null answer throws.
        switch (this.activity.questionList.get(this.activity.selectedIndex).answer) {
            case "a":
                str = this.activity.questionList.get(this.activity.selectedIndex).optionA;
                break;
            case "b":
                str = this.activity.questionList.get(this.activity.selectedIndex).optionB;
                break;
            case "c":
                str = this.activity.questionList.get(this.activity.selectedIndex).optionC;
                break;
            case "d":
                str = this.activity.questionList.get(this.activity.selectedIndex).optionD;
                break;
            default:
                str = this.activity.questionList.get(this.activity.selectedIndex).optionA;
                break;
        }
        sb2.append(str);
        String shareBody2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(shareBody2);
        sb3.append("\nDescription:- ");
        sb3.append(this.activity.questionList.get(this.activity.selectedIndex).explanation.replace("\\n", "\n"));
        share.putExtra("android.intent.extra.TEXT", sb3.toString());
        this.activity.startActivity(Intent.createChooser(share, "Share App"));
    }
}
