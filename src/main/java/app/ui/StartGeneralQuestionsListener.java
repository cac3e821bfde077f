/*
 * On click, passes the lower-middle tile and the page key generalquestions to openCategory();
 * QuescatLoadTask loads that key with the same one-liner query as singleoneliner.
 */
package app.ui;

import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

public class StartGeneralQuestionsListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartGeneralQuestionsListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.openCategory(activity.tileLowerMiddle,
                "generalquestions", "General Questions");
    }
}
