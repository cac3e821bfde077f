/*
 * On click, passes the far-right tile, its title and the page key shortcutcategory, which
 * QuescatLoadTask maps to topic 2 categories, to openCategory().
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartShortcutListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartShortcutListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileFarRight, "shortcutcategory",
                "Shortcut Category");
    }
}
