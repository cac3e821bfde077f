/*
 * Loads the rows of QuescatActivity off the UI thread and then refreshes its list. doInBackground
 * empties activity.items and refills it from a database query chosen by activity.pageName, passing
 * activity.category to the queries that take an argument. onPostExecute then dismisses the
 * progress dialog and tells the adapter the data changed. The activity must have pageName,
 * databaseHelper, items, progressDialog and adapter set before execute().
 */
package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.dorratia.computereducation.activity.QuescatActivity;

public class QuescatLoadTask extends AsyncTask<Void, Void, Void> {

    public final QuescatActivity activity;

    public QuescatLoadTask(QuescatActivity activity) {
        this.activity = activity;
    }

    public Void doInBackground(Void... params) {
        // Clearing first means a page name that matches no branch, or a query that throws, leaves
        // the list empty rather than keeping the previous page's rows.
        activity.items.clear();
        try {
            // Each name selects one query. "singleoneliner" and "generalquestions" share one, and
            // "shortnotescategory" loads through the activity instead of databaseHelper.
            if (activity.pageName.equals("question"))
                activity.items.addAll(activity.databaseHelper.getCategories());

            else if (activity.pageName.equals("notescategory"))
                activity.items.addAll(activity.databaseHelper.getFirstNotes());

            else if (activity.pageName.equals("notes"))
                activity.items.addAll(activity.databaseHelper.getNoteDetailsByCategory(activity.category));

            else if (activity.pageName.equals("shortcutcategory"))
                activity.items.addAll(activity.databaseHelper.getCategoriesByTopic(2));

            else if (activity.pageName.equals("shortcutsubcategory"))
                activity.items.addAll(activity.databaseHelper.getOneLinerSubcategories(activity.category));

            else if (activity.pageName.equals("shortcut"))
                activity.items.addAll(activity.databaseHelper.getOneLinersBySubcategory(activity.category));

            else if (activity.pageName.equals("singleoneliner") ||
                     activity.pageName.equals("generalquestions"))
                activity.items.addAll(activity.databaseHelper.getOneLinersByCategory(activity.category));

            else if (activity.pageName.equals("shortnotescategory"))
                activity.loadNotes();

            else if (activity.pageName.equals("shortnotes"))
                activity.items.addAll(activity.databaseHelper.getNotesByCategory(activity.category));

            else if (activity.pageName.equals("inventor"))
                activity.items.addAll(activity.databaseHelper.getInventors());

            else if (activity.pageName.equals("computercoursecategory"))
                activity.items.addAll(activity.databaseHelper.getCategoriesByTopic(3));

            else if (activity.pageName.equals("computercourse"))
                activity.items.addAll(activity.databaseHelper.getCoursesByCategory(activity.category));

            else if (activity.pageName.equals("pdfcategory"))
                activity.items.addAll(activity.databaseHelper.getNcertChapters());

            else if (activity.pageName.equals("htmlcategory"))
                activity.items.addAll(activity.databaseHelper.getHtmlCategoriesByTopic("Courses"));

            else if (activity.pageName.equals("ai"))
                activity.items.addAll(activity.databaseHelper.getHtmlCategoriesByTopic("AI Tools"));

            else if (activity.pageName.equals("htmlsubcategory"))
                activity.items.addAll(activity.databaseHelper.getHtmlPagesByCategory(activity.category));

        } catch (Exception e) {
            // Any failure, including a null pageName, is only logged, so onPostExecute still runs
            // and dismisses the dialog.
            Log.e("QuescatLoadTask", "Loading " + activity.pageName + " failed", e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        // Runs on the UI thread; dismissing first removes the progress dialog even when loading
        // failed and the list stayed empty.
        activity.progressDialog.dismiss();
        super.onPostExecute(result);
        // Needed because the list was refilled in place; without it the adapter keeps its view of
        // the old rows.
        activity.adapter.notifyDataSetChanged();
    }
}
