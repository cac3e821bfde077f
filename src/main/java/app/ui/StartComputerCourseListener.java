/*
 * On click, hands openCategory() the right-center tile, the title Computer Course and the page key
 * computercoursecategory, which QuescatLoadTask maps to topic 3 categories.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartComputerCourseListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartComputerCourseListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileCenterRight, "computercoursecategory",
                "Computer Course");
    }
}
