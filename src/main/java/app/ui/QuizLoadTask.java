package app.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.dorratia.computereducation.activity.QuizActivity;

/**
 * Loads the questions for activity.categoryName off the UI thread, then fills in the progress label.
 */
public class QuizLoadTask extends AsyncTask<Void, Void, Void> {

    public final QuizActivity activity;

    public QuizLoadTask(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void... params) {
        // The list is cleared first, so a repeated load never duplicates questions. If loading
        // throws, the error is logged and the list stays empty.
        this.activity.questionList.clear();
        try {
            this.activity.questionList.addAll(this.activity.databaseHelper.getRandomQuestions(this.activity.categoryName));
            return null;
        } catch (Exception ex) {
            Log.e("QuizLoadTask", "Loading questions for " + this.activity.categoryName + " failed", ex);
            return null;
        }
    }

    @Override
    public void onPostExecute(Void result) {
        this.activity.loadingDialog.dismiss();
        this.activity.questionTotal = this.activity.questionList.size();
        this.activity.showQuestion(this.activity.currentIndex);
        // Progress shown as "current/total", counting from one. For example, currentIndex 0 with
        // 20 questions shows "1/20".
        this.activity.questionCounter.setText((this.activity.currentIndex + 1) + "/" + this.activity.questionTotal);
        super.onPostExecute(result);
    }
}
