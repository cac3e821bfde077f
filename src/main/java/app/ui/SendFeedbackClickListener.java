/*
 * Validates the feedback dialog's subject and comment and, when both are filled, offers an email
 * to a fixed recipient through the system chooser. It reads the inputs that FeedbackClickListener
 * stored on StartActivity. Validation stops at the first empty field: an empty subject marks only
 * the subject, even when the comment is empty too.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dorratia.computereducation.activity.StartActivity;

public class SendFeedbackClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public SendFeedbackClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.sendButton.startAnimation(this.activity.clickAnim);
        String comment = this.activity.commentInput.getText().toString();
        if (TextUtils.isEmpty(this.activity.subjectInput.getText().toString())) {
            this.activity.subjectInput.setError("Subject cannot be Empty");
        } else if (TextUtils.isEmpty(comment)) {
            this.activity.commentInput.setError("Comment cannot be Empty");
        } else {
            // Comment followed by the app name as a signature
            String comment2 = comment + "\n\n\n" + "Computer Education";
            // EXTRA_EMAIL takes an array of addresses; this one holds a single entry.
            String[] to = new String[]{"feedback@mail.example"};
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setData(Uri.parse("mailto:"));
            email.setType("text/plain");
            email.putExtra(Intent.EXTRA_EMAIL, to);
            email.putExtra(Intent.EXTRA_SUBJECT, this.activity.subjectInput.getText().toString());
            email.putExtra(Intent.EXTRA_TEXT, comment2);
            // finish() runs right after the chooser starts, so the activity closes as the chooser
            // opens. If startActivity throws, finish is skipped and only the toast appears.
            try {
                this.activity.startActivity(Intent.createChooser(email, "Send mail..."));
                this.activity.finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
