/*
 * Builds and shows the feedback dialog when the menu's feedback icon is tapped. Each tap creates a
 * new Dialog and stores it, its two buttons and its two text inputs in StartActivity fields.
 * CancelClickListener and SendFeedbackClickListener then read those fields, so both act on the
 * dialog opened most recently.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.dorratia.computereducation.R;
import com.dorratia.computereducation.activity.StartActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public FeedbackClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.clearMenuIconAnimations();
        this.activity.feedbackIcon.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        this.activity.feedbackDialog = new Dialog(this.activity);
        this.activity.feedbackDialog.setContentView(R.layout.feedback_dialog);
        this.activity.cancelButton = (Button) this.activity.feedbackDialog.findViewById(R.id.feedback_cancel);
        this.activity.sendButton = (Button) this.activity.feedbackDialog.findViewById(R.id.feedback_send);
        this.activity.subjectInput = (EditText) this.activity.feedbackDialog.findViewById(R.id.feedback_subject);
        this.activity.commentInput = (EditText) this.activity.feedbackDialog.findViewById(R.id.feedback_comment);
        // The listeners are attached only after all four fields are assigned, because at click
        // time they read cancelButton, sendButton and the inputs from the activity rather than
        // holding views of their own.
        this.activity.cancelButton.setOnClickListener(new CancelClickListener(this.activity));
        this.activity.sendButton.setOnClickListener(new SendFeedbackClickListener(this.activity));
        this.activity.feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity.feedbackDialog.show();
    }
}
