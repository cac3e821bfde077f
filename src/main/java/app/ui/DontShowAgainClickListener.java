package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Saves "dontshowagain" with a synchronous commit, then closes the rate prompt. With a null
 * editor it only closes the dialog.
 */
public class DontShowAgainClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final SharedPreferences.Editor editor;

    public DontShowAgainClickListener(StartActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            this.editor.commit();
        }
        this.activity.exitDialog.dismiss();
    }
}
