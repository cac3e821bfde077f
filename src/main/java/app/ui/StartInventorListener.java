/*
 * On click, passes the upper-left tile, the title Inventor and the page key inventor, which
 * QuescatLoadTask loads with getInventors(), to openCategory().
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartInventorListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartInventorListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileLeftUpper, "inventor", "Inventor");
    }
}
