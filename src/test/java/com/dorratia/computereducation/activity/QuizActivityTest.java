/*
 * Plays the four-question Computer Fundamentals quiz through its views. Options are tapped through
 * their container views, and the right option is found by its text, not its position. Moving on is
 * a click on R.id.back_button followed by 1.1 s of main-looper time. The tests check scoring and
 * option backgrounds, the toast when no option is chosen, and the result dialog's counts, bars and
 * pie chart. They also check the dialog's reset, sharing of the score and of the current question,
 * and leaving with the backward slide.
 */
package com.dorratia.computereducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorratia.computereducation.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    private static final int[] OPTIONS = {R.id.option_a_container, R.id.option_b_container,
            R.id.option_c_container, R.id.option_d_container};
    private static final int[] OPTION_TEXTS = {R.id.option_a_text, R.id.option_b_text,
            R.id.option_c_text, R.id.option_d_text};
    /**
     * The right answer texts of the four bundled questions; rightOption accepts any of them, so
     * the order of the questions does not matter.
     */
    private static final List<String> RIGHT_ANSWERS =
            Arrays.asList("Central Processing Unit", "RAM", "8", "Keyboard");

    private QuizActivity quiz;

    private void openQuiz() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(LogoActivity.class).create();
        quiz = Robolectric.buildActivity(QuizActivity.class,
                new Intent().putExtra("category", "Computer Fundamentals")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the index, 0 to 3, of the first option whose text is a right answer, and throws if
     * none is on screen, so a wrong option is never tapped by mistake.
     */
    private int rightOption() {
        for (int k = 0; k < 4; k++) {
            if (RIGHT_ANSWERS.contains(text(OPTION_TEXTS[k]))) {
                return k;
            }
        }
        throw new AssertionError("no right option on screen");
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private int background(int k) {
        // The drawable resource the option's background was made from tells marked options apart
        // from unmarked ones.
        return shadowOf(quiz.findViewById(OPTIONS[k]).getBackground()).getCreatedFromResId();
    }

    private void assertNoOptionMarked() {
        for (int k = 0; k < 4; k++) {
            assertEquals(R.drawable.option_card_bg, background(k));
        }
    }

    private void tap(int k) {
        quiz.findViewById(OPTIONS[k]).performClick();
    }

    private void next() {
        quiz.findViewById(R.id.back_button).performClick();
        // The clock moves 1.1 s after the click, so work the click posts with a delay up to that
        // runs before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static int progress(Dialog dialog, int id) {
        return ((ProgressBar) dialog.findViewById(id)).getProgress();
    }

    private static String sharedText(Intent chooser) {
        // Shares go through a chooser, and the text sits on the intent wrapped in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void quizScoresEachQuestionShowsResultAndResetRestartsAtFirstQuestion() {
        openQuiz();
        // Three right answers and then one wrong give the 3 and 1 below, shown as 75 and 25
        // percent.
        for (int n = 1; n <= 3; n++) {
            assertEquals(n + "/4", text(R.id.question_counter));
            assertTrue(text(R.id.question_text).startsWith("Q" + n + ". "));
            int right = rightOption();
            tap(right);
            assertEquals(n, quiz.correctCount);
            assertEquals(R.drawable.correct_selected_option, background(right));
            next();
        }
        assertEquals("4/4", text(R.id.question_counter));
        // (right + 1) % 4 is always another option, so this tap is wrong; with right = 3 it taps
        // option 0.
        tap((rightOption() + 1) % 4);
        next();

        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("Total Attempted Questions : 4", dialogText(result, R.id.total_count));
        assertEquals("3", dialogText(result, R.id.correct_count));
        assertEquals("1", dialogText(result, R.id.wrong_count));
        assertEquals(75, progress(result, R.id.correct_progress));
        assertEquals(25, progress(result, R.id.wrong_progress));
        // Entry 0 is the correct slice and entry 1 the wrong slice, each holding a raw count.
        PieDataSet slices = ((PieChart) result.findViewById(R.id.result_chart)).getData().dataSets.get(0);
        assertEquals(3f, slices.getEntries().get(0).getValue(), 0f);
        assertEquals("Correct Answer", slices.getEntries().get(0).getLabel());
        assertEquals(1f, slices.getEntries().get(1).getValue(), 0f);
        assertEquals("Wrong Answer", slices.getEntries().get(1).getLabel());

        // home_icon starts the quiz over rather than leaving it: the dialog closes, question 1
        // returns and both counts go back to 0.
        result.findViewById(R.id.home_icon).performClick();
        assertFalse(result.isShowing());
        assertEquals("1/4", text(R.id.question_counter));
        assertTrue(text(R.id.question_text).startsWith("Q1. "));
        assertEquals(0, quiz.correctCount);
        assertEquals(0, quiz.wrongCount);
        assertNoOptionMarked();
    }

    @Test
    public void wrongTapTurnsRedMarksRightOptionGreenForEveryAnswerLetterUntilNext() {
        openQuiz();
        for (int n = 1; n <= 4; n++) {
            assertNoOptionMarked();
            int right = rightOption();
            int wrong = (right + 1) % 4;
            tap(wrong);
            // After a wrong tap the right option is also disabled, so no other choice can be made
            // on that question.
            assertFalse(quiz.findViewById(OPTIONS[right]).isEnabled());
            assertEquals(R.drawable.wrong_option, background(wrong));
            assertEquals(R.drawable.correct_selected_option, background(right));
            assertEquals(n, quiz.wrongCount);
            assertEquals(0, quiz.correctCount);
            next();
        }
        assertEquals("4", dialogText(ShadowDialog.getLatestDialog(), R.id.wrong_count));
    }

    @Test
    public void nextWithoutChoiceShowsToastAndStaysOnQuestion() {
        openQuiz();
        String question = text(R.id.question_text);
        next();
        // The trailing space is part of the expected toast text.
        assertEquals("Please Click on Option ", ShadowToast.getTextOfLatestToast());
        assertEquals("1/4", text(R.id.question_counter));
        assertEquals(question, text(R.id.question_text));
    }

    @Test
    public void resultShowsRoundedPercentagesInBarsAndChartAndSharesScore() {
        openQuiz();
        for (int n = 1; n <= 4; n++) {
            int right = rightOption();
            // One right then three wrong: 1 of 4 gives 25 percent correct and 75 percent wrong.
            tap(n == 1 ? right : (right + 1) % 4);
            next();
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(25, progress(result, R.id.correct_progress));
        assertEquals(75, progress(result, R.id.wrong_progress));
        PieChart chart = (PieChart) result.findViewById(R.id.result_chart);
        PieDataSet slices = chart.getData().dataSets.get(0);
        float total = slices.getTotal();
        // valueToDraw turns a count into its share of total before formatting, so 1 of 4 becomes
        // 25.0 and 3 of 4 becomes 75.0.
        assertEquals("25.0 %", slices.getValueFormatter().getFormattedValue(
                chart.valueToDraw(slices.getEntries().get(0).getValue(), total)));
        assertEquals("75.0 %", slices.getValueFormatter().getFormattedValue(
                chart.valueToDraw(slices.getEntries().get(1).getValue(), total)));

        // rotate_icon shares the score sentence through a chooser.
        result.findViewById(R.id.rotate_icon).performClick();
        assertEquals("You have attempted 4 questions out of 4 question on which you have given 1 correct"
                + " answers and 3 wrong answers", sharedText(shadowOf(quiz).getNextStartedActivity()));
    }

    @Test
    public void shareQuestionSendsQuestionOnScreenWithItsAnswerText() {
        openQuiz();
        for (int n = 1; n <= 4; n++) {
            // Drops the "Qn. " prefix and keeps the first line, which is how the shared text must
            // begin.
            String question = text(R.id.question_text).replaceFirst("^Q" + n + "\\. ", "").split("\n")[0];
            int right = rightOption();
            tap(right);
            // home_button shares the question on screen once it has been answered.
            quiz.findViewById(R.id.home_button).performClick();
            String shared = sharedText(shadowOf(quiz).getNextStartedActivity());
            assertTrue(shared, shared.startsWith("Q:- " + question));
            assertTrue(shared, shared.contains("\nAns:- " + text(OPTION_TEXTS[right]) + "\nDescription:- "));
            next();
        }
    }

    @Test
    public void closeAndBackFinishWithBackTransition() {
        openQuiz();
        // The close button and the back press must each finish the quiz with slide_in_left and
        // slide_out_right.
        quiz.findViewById(R.id.close_button).performClick();
        assertLeftWithBackTransition();

        openQuiz();
        quiz.onBackPressed();
        assertLeftWithBackTransition();
    }

    private void assertLeftWithBackTransition() {
        assertTrue(quiz.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(quiz).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(quiz).getPendingTransitionExitAnimationResourceId());
    }
}
