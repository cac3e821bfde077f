/*
 * Fills the story screen's page list in the background, then shows the current page on the UI
 * thread. A pageName of "computercourse" loads the courses for activity.category; any other name
 * loads the inventor pages. onPostExecute dismisses the loading dialog and only then attaches the
 * next and previous page listeners, so those listeners are set only after the list has been
 * filled.
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.dorratia.computereducation.activity.StoryActivity;

public class StoryLoadTask extends AsyncTask<Void, Void, Void> {

    public final StoryActivity activity;

    public StoryLoadTask(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Cleared before the refill. Any exception, including one from a null pageName, is
        // logged and leaves pages empty.
        this.activity.pages.clear();
        try {
            if (this.activity.pageName.equals("computercourse")) {
                this.activity.pages.addAll(this.activity.databaseHelper.getCoursesByCategory(this.activity.category));
                return null;
            }
            this.activity.pages.addAll(this.activity.databaseHelper.getInventors());
            return null;
        } catch (Exception e) {
            Log.e("StoryLoadTask", "Loading " + this.activity.pageName + " pages failed", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(Void result) {
        // onPostExecute runs on the UI thread, which these dialog and view calls require.
        this.activity.loadingDialog.dismiss();
        super.onPostExecute(result);
        this.activity.nextButton.setOnClickListener(new StoryNextPageClickListener(this.activity));
        this.activity.prevButton.setOnClickListener(new StoryPrevPageClickListener(this.activity));
        this.activity.showPage(this.activity.currentPage);
    }
}
