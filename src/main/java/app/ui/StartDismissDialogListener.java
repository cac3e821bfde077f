package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartDismissDialogListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartDismissDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    /**
     * Only closes the dialog; the activity stays open. activity.exitDialog must already be set.
     */
    public void onClick(View v) {
        activity.exitDialog.dismiss();
    }
}
