/*
 * On click, passes the left-center tile, the title Introduction and the page key notescategory,
 * which QuescatLoadTask loads with getFirstNotes(), to openCategory().
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartIntroListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartIntroListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileCenterLeft, "notescategory", "Introduction");
    }
}
