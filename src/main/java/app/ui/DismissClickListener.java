package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Plays the click sound and closes the rate prompt, which must already exist in exitDialog.
 */
public class DismissClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public DismissClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.exitDialog.dismiss();
    }
}
