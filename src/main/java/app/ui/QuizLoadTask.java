package app.ui;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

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
    public Void doInBackground(Void... voidArr) {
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
    public void onPostExecute(Void Void) {
        this.activity.loadingDialog.dismiss();
        this.activity.questionTotal = this.activity.questionList.size();
        this.activity.showQuestion(this.activity.currentIndex);
        QuizActivity QuizActivity = this.activity;
        TextView textView = QuizActivity.questionCounter;
        // Progress shown as "current/total", counting from one
        StringBuilder sb = new StringBuilder();
        // For example, currentIndex 0 with 20 questions shows "1/20".
        sb.append(QuizActivity.currentIndex + 1);
        sb.append("/");
        sb.append(this.activity.questionTotal);
        textView.setText(sb.toString());
        super.onPostExecute(Void);
    }
}
