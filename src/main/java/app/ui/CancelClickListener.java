/*
 * Handles the feedback dialog's cancel button: plays the click sound, animates the button, then
 * dismisses the dialog that FeedbackClickListener stored on the activity.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class CancelClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public CancelClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.cancelButton.startAnimation(this.activity.clickAnim);
        this.activity.feedbackDialog.dismiss();
    }
}
