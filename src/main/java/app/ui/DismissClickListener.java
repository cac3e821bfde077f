package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Plays the click sound and closes the feedback dialog, which must already exist on the activity.
 */
public class DismissClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public DismissClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.feedbackDialog.dismiss();
    }
}
