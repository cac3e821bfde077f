/*
 * On click, passes the middle-right tile, the title Short Notes and the page key
 * shortnotescategory to openCategory(); QuescatLoadTask fills that key through the activity's
 * loadNotes().
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartShortNotesListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartShortNotesListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileMiddleRight, "shortnotescategory", "Short Notes");
    }
}
