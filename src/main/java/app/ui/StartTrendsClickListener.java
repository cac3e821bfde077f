/*
 * Opens the "htmlsubcategory" key titled "Top New Technology Trends" by passing the right featured
 * tile, that key and the title to StartActivity.openCategory.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartTrendsClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartTrendsClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openCategory(this.activity.featuredTileRight, "htmlsubcategory", "Top New Technology Trends");
    }
}
