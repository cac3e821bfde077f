/*
 * Runs a four-option quiz over the records in questionList for the category passed in the
 * "category" intent extra, then ends with a result dialog holding a pie chart and two progress
 * bars. onCreate binds the views and animations, shows a spinner, starts QuizLoadTask, and wires
 * the top-bar buttons and ads. showQuestion fills in one record and arms the options; a tap
 * disables them and calls checkAnswer, which paints the options, updates correctCount, wrongCount
 * and attemptedCount, and advances currentIndex. showNextOrResult reads that shared currentIndex:
 * when it equals questionTotal it builds the result, otherwise it resets the option styling and
 * shows the next record. The back key goes through exitQuiz, which may show the interstitial
 * before finishing.
 */
package com.dorratia.computereducation.activity;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.github.mikephil.charting.charts.PieChart;
import com.dorratia.computereducation.R;

import java.util.ArrayList;
import java.util.List;

import model.CourseRecord;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import app.ui.QuizResetListener;
import app.ui.QuizFinishListener;
import app.ui.QuizShareListener;
import app.ui.QuizAdListener;
import app.ui.QuizNextClickListener;
import app.ui.QuizShareClickListener;
import app.ui.QuizSkipClickListener;
import app.ui.QuizLoadTask;

public class QuizActivity extends BaseActivity {
    /**
     * Ads are created in onCreate (bannerAd, interstitialAd) and in showNextOrResult (resultAd),
     * and onDestroy destroys each one that is not null.
     */
    public AdView bannerAd;
    public AdView resultAd;
    public InterstitialAd interstitialAd;

    /**
     * Each of these is loaded once in onCreate, and one Animation object can run on several views,
     * as slideLeftAnimation does on options A and C.
     */
    public Animation explanationFadeAnimation;
    public Animation fadeOutAnimation;
    public Animation questionFadeAnimation;
    public Animation pulseAnimation;
    public Animation rotateAnimation;
    public Animation scaleAnimation;
    public Animation slideDownAnimation;
    public Animation slideLeftAnimation;
    public Animation slideRightAnimation;
    public Animation wrongAnimation;

    public ImageView nextButton;
    public ImageView closeButton;
    public ImageView dialogResetButton;
    public ImageView dialogShareButton;
    public ImageView dialogFinishButton;
    public ImageView shareButton;

    public TextView attemptedText;
    public TextView categoryText;
    public TextView correctCountText;
    public TextView explanationText;
    public TextView optionATextView;
    public TextView optionBTextView;
    public TextView optionCTextView;
    public TextView optionDTextView;
    public TextView questionCounter;
    public TextView questionText;
    public TextView resultCategoryText;
    public TextView wrongCountText;

    public ProgressBar correctBar;
    public ProgressBar wrongBar;

    public LinearLayout optionAContainer;
    public LinearLayout optionBContainer;
    public LinearLayout optionCContainer;
    public LinearLayout optionDContainer;

    public Dialog resultDialog;
    public PieChart resultChart;
    public ProgressDialog loadingDialog;

    /**
     * Question records. The list starts empty in onCreate, and showQuestion reads it by index, so
     * it must hold at least index + 1 records before that question is shown.
     */
    public List<CourseRecord> questionList;
    /**
     * Text of options A to D for the question on screen, in slots 0 to 3, rewritten by each
     * showQuestion call.
     */
    public String[] optionTexts;
    public String categoryName;
    public String correctLabel;
    public String wrongLabel;
    public String resultTitle;

    /**
     * Progress counters. checkAnswer raises attemptedCount and one of correctCount or wrongCount
     * for each scored tap and moves currentIndex to the next record; showNextOrResult compares
     * currentIndex with questionTotal.
     */
    public int questionTotal;
    public int correctCount;
    public int wrongCount;
    public int attemptedCount;
    public int currentIndex;
    public int selectedIndex;

    public boolean answered;
    public Handler handler;

    /**
     * Starts with zero scores and index 0. The two labels name the pie slices, and resultTitle
     * becomes the chart's centre text.
     */
    public QuizActivity() {
        this.optionTexts = new String[4];
        this.correctLabel = "Correct Answer";
        this.wrongLabel = "Wrong Answer";
        this.resultTitle = "Result";
        this.handler = new Handler();
        this.currentIndex = 0;
        this.selectedIndex = 0;
        this.answered = false;
        this.correctCount = 0;
        this.wrongCount = 0;
        this.attemptedCount = 0;
    }

    /**
     * Shows record index of questionList and rearms the four options. Requires 0 <= index <
     * questionList.size(). The Q label is one-based, so index 0 shows "Q1.". Every call replaces
     * all four click listeners, so listeners from earlier questions never fire again.
     */
    public void showQuestion(final int index) {
        this.answered = false;
        this.selectedIndex = index;
        this.optionTexts[0] = this.questionList.get(index).optionA;
        this.optionTexts[1] = this.questionList.get(index).optionB;
        this.optionTexts[2] = this.questionList.get(index).optionC;
        this.optionTexts[3] = this.questionList.get(index).optionD;
        if (Build.VERSION.SDK_INT >= 24) {
            // The stored text carries a literal backslash followed by n, not a newline character.
            // The Java literal "\\n" matches those two characters and turns them into <br> before
            // HTML parsing. API 24 and up use the overload with flags in compact mode; older
            // versions use the one-argument form.
            this.questionText.setText(Html.fromHtml("Q" + (index + 1) + ".  " + this.questionList.get(index).question.replace("\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.questionText.setText(Html.fromHtml("Q" + (index + 1) + ".  " + this.questionList.get(index).question.replace("\\n", "<br>")));
        }
        this.optionATextView.setText(this.optionTexts[0]);
        this.optionBTextView.setText(this.optionTexts[1]);
        this.optionCTextView.setText(this.optionTexts[2]);
        this.optionDTextView.setText(this.optionTexts[3]);
        // The option rows slide in from alternate sides, A and C with one animation and B and D
        // with the other, while the question and the explanation fade in.
        this.optionAContainer.startAnimation(this.slideLeftAnimation);
        this.optionBContainer.startAnimation(this.slideRightAnimation);
        this.optionCContainer.startAnimation(this.slideLeftAnimation);
        this.optionDContainer.startAnimation(this.slideRightAnimation);
        this.questionText.startAnimation(this.questionFadeAnimation);
        this.explanationText.startAnimation(this.explanationFadeAnimation);
        // Each listener captures index rather than reading currentIndex, so it always scores the
        // question it was built for. It disables all four options first, so a second tap cannot be
        // scored before the next question is shown.
        this.optionAContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizActivity.this.disableOptions();
                checkAnswer(questionList.get(index).answer, "a", optionATextView, optionAContainer, questionList.get(index).explanation);
            }
        });
        this.optionBContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizActivity.this.disableOptions();
                checkAnswer(questionList.get(index).answer, "b", optionBTextView, optionBContainer, questionList.get(index).explanation);
            }
        });
        this.optionCContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizActivity.this.disableOptions();
                checkAnswer(questionList.get(index).answer, "c", optionCTextView, optionCContainer, questionList.get(index).explanation);
            }
        });
        this.optionDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuizActivity.this.disableOptions();
                checkAnswer(questionList.get(index).answer, "d", optionDTextView, optionDContainer, questionList.get(index).explanation);
            }
        });
        // The options are re-enabled only after the new listeners are in place, because
        // disableOptions from the previous tap left them switched off.
        this.optionAContainer.setEnabled(true);
        this.optionBContainer.setEnabled(true);
        this.optionCContainer.setEnabled(true);
        this.optionDContainer.setEnabled(true);
    }

    /**
     * Writes the size into the view's existing layout params, so the view must already sit in a
     * layout. requestLayout makes the new size take effect on the next layout pass.
     */
    public void setViewSize(TextView textView, int width, int height) {
        textView.getLayoutParams().width = width;
        textView.getLayoutParams().height = height;
        textView.requestLayout();
    }

    /**
     * Back does not call super; exitQuiz finishes the activity and sets the slide transition
     * itself.
     */
    @Override
    public void onBackPressed() {
        exitQuiz();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quiz);

        this.slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.option_slide_left);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        this.slideRightAnimation = AnimationUtils.loadAnimation(this, R.anim.option_slide_right);
        this.scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_up);
        this.slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.tap_pulse);
        this.wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.wrong_blink);
        this.questionFadeAnimation = AnimationUtils.loadAnimation(this, R.anim.question_fade);
        this.pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        this.rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        this.explanationFadeAnimation = AnimationUtils.loadAnimation(this, R.anim.explanation_fade);
        this.closeButton = (ImageView) findViewById(R.id.close_button);
        
        // getExtras() is read without a check, so the launching intent must carry extras. The
        // category string is shown in the header and again on the result dialog.
        this.categoryName = getIntent().getExtras().getString("category");
        this.explanationText = (TextView) findViewById(R.id.explanation_text);
        this.categoryText = (TextView) findViewById(R.id.category_text);
        this.questionCounter = (TextView) findViewById(R.id.question_counter);
        this.optionAContainer = (LinearLayout) findViewById(R.id.option_a_container);
        this.optionBContainer = (LinearLayout) findViewById(R.id.option_b_container);
        this.optionCContainer = (LinearLayout) findViewById(R.id.option_c_container);
        this.optionDContainer = (LinearLayout) findViewById(R.id.option_d_container);
        this.questionText = (TextView) findViewById(R.id.question_text);
        this.optionATextView = (TextView) findViewById(R.id.option_a_text);
        this.optionBTextView = (TextView) findViewById(R.id.option_b_text);
        this.optionCTextView = (TextView) findViewById(R.id.option_c_text);
        this.optionDTextView = (TextView) findViewById(R.id.option_d_text);
        
        this.optionAContainer = (LinearLayout) findViewById(R.id.option_a_container);
        this.optionBContainer = (LinearLayout) findViewById(R.id.option_b_container);
        this.optionCContainer = (LinearLayout) findViewById(R.id.option_c_container);
        this.optionDContainer = (LinearLayout) findViewById(R.id.option_d_container);
        this.optionATextView = (TextView) findViewById(R.id.option_a_text);
        this.optionBTextView = (TextView) findViewById(R.id.option_b_text);
        this.optionCTextView = (TextView) findViewById(R.id.option_c_text);
        this.optionDTextView = (TextView) findViewById(R.id.option_d_text);
        // shareButton is bound to the home_button view and nextButton to back_button; the
        // listeners below are attached through these field names.
        this.shareButton = (ImageView) findViewById(R.id.home_button);
        this.nextButton = (ImageView) findViewById(R.id.back_button);
        TextView badgeA = (TextView) findViewById(R.id.badge_a);
        TextView badgeB = (TextView) findViewById(R.id.badge_b);
        TextView badgeC = (TextView) findViewById(R.id.badge_c);
        TextView badgeD = (TextView) findViewById(R.id.badge_d);
        // Each letter badge is a square whose side is one thirteenth of the display width, using
        // integer division, so a display 1080 px wide gives 83 px.
        setViewSize(badgeA, getDisplaySize().x / 13, getDisplaySize().x / 13);
        setViewSize(badgeB, getDisplaySize().x / 13, getDisplaySize().x / 13);
        setViewSize(badgeC, getDisplaySize().x / 13, getDisplaySize().x / 13);
        setViewSize(badgeD, getDisplaySize().x / 13, getDisplaySize().x / 13);
        this.questionList = new ArrayList<>();
        // The spinner is shown before QuizLoadTask starts, so it covers the load.
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Showing Content");
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.loadingDialog.show();
        // Any exception thrown while starting the task is swallowed, so onCreate still goes on to
        // bind the buttons and ads.
        try {
            new QuizLoadTask(this).execute();
        } catch (Exception unused) {
        }
        this.categoryText.setText(this.categoryName);
        this.nextButton.setOnClickListener(new QuizNextClickListener(this));
        this.shareButton.setOnClickListener(new QuizShareClickListener(this));
        this.closeButton.setOnClickListener(new QuizSkipClickListener(this));
        // The banner AdView is added to banner_container in code and starts loading at once. The
        // interstitial loads with QuizAdListener attached, and exitQuiz shows it only when
        // isAdLoaded reports true.
        this.bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new QuizAdListener(this)).build());
    }

    @Override
    public void onDestroy() {
        // All ads are destroyed before super.onDestroy. The null checks cover an onCreate that
        // stopped before the ads were created, and a quiz that never reached its result.
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.resultAd != null) {
            this.resultAd.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public void exitQuiz() {
        // Both branches play the click sound, finish and apply the slide-out transition. The
        // loaded branch shows the interstitial first and then returns, so those steps do not run
        // twice.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        playSound("click.mp3");
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Scores one tap. answer is the stored answer, tapped the tapped letter, optionText and
     * optionContainer the tapped option, and explanation the explanation. Both letters are
     * trimmed, but the comparison is case sensitive, so a stored "A" never matches "a".
     */
    public void checkAnswer(String answer, String tapped, TextView optionText, LinearLayout optionContainer, String explanation) {
        // answered is set before anything else, and showQuestion clears it for the next record.
        this.answered = true;
        if (Build.VERSION.SDK_INT >= 24) {
            // The explanation gets the same backslash-n to <br> rewrite as the question text, in
            // compact HTML mode on API 24 and up.
            this.explanationText.setText(Html.fromHtml(explanation.replace("\\n", "<br>"), Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.explanationText.setText(Html.fromHtml(explanation.replace("\\n", "<br>")));
        }
        // The tapped option's text turns white whether the tap is right or wrong, so it reads on
        // either coloured background.
        optionText.setTextColor(Color.parseColor("#FFFFFF"));
        this.attemptedCount++;
        // Example: a stored answer " b " and a tap of "b" both trim to "b", so the tap scores as
        // correct.
        if (answer.trim().equals(tapped.trim())) {
            playSound("correct.mp3");
            this.correctCount++;
            optionContainer.setBackgroundResource(R.drawable.correct_selected_option);
        } else {
            // On a wrong tap the tapped option gets the wrong_option background, and the option
            // named by the stored answer gets the correct style and a blink. A stored answer that
            // is not a to d after trimming highlights nothing.
            playSound("wrong.mp3");
            this.wrongCount++;
            optionContainer.setBackgroundResource(R.drawable.wrong_option);
            // Highlight the option that holds the right answer
            if (answer.trim().equals("a")) {
                // Any slide-in still running on the four options is cleared first, so the blink
                // runs on the correct option.
                clearOptionAnimations();
                this.optionAContainer.startAnimation(this.wrongAnimation);
                this.optionAContainer.setBackgroundResource(R.drawable.correct_selected_option);
                this.optionATextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals("b")) {
                clearOptionAnimations();
                this.optionBContainer.startAnimation(this.wrongAnimation);
                this.optionBContainer.setBackgroundResource(R.drawable.correct_selected_option);
                this.optionBTextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals("c")) {
                clearOptionAnimations();
                this.optionCContainer.startAnimation(this.wrongAnimation);
                this.optionCContainer.setBackgroundResource(R.drawable.correct_selected_option);
                this.optionCTextView.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (answer.trim().equals("d")) {
                clearOptionAnimations();
                this.optionDContainer.startAnimation(this.wrongAnimation);
                this.optionDContainer.setBackgroundResource(R.drawable.correct_selected_option);
                this.optionDTextView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // currentIndex advances once per scored tap here, not in showNextOrResult.
        // showNextOrResult then shows the record at the new index, or the result once the index
        // reaches questionTotal.
        this.currentIndex++;
    }

    public void showNextOrResult() {
        // Reached once the last record has been scored; for a 10-question quiz that is the tenth
        // tap, which takes currentIndex from 9 to 10.
        if (this.currentIndex == this.questionTotal) {
            // attemptedCount is overwritten with questionTotal, so both the total line and the
            // percentage use the full quiz length.
            this.attemptedCount = this.questionTotal;
            this.resultDialog = new Dialog(this);
            this.resultDialog.setContentView(R.layout.result_dialog);
            // The result dialog gets its own banner AdView, separate from bannerAd, kept in
            // resultAd so that onDestroy destroys it.
            this.resultAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) this.resultDialog.findViewById(R.id.banner_container)).addView(this.resultAd);
            this.resultAd.loadAd();
            this.resultChart = (PieChart) this.resultDialog.findViewById(R.id.result_chart);
            this.correctBar = (ProgressBar) this.resultDialog.findViewById(R.id.correct_progress);
            this.wrongBar = (ProgressBar) this.resultDialog.findViewById(R.id.wrong_progress);
            this.dialogResetButton = (ImageView) this.resultDialog.findViewById(R.id.home_icon);
            this.dialogShareButton = (ImageView) this.resultDialog.findViewById(R.id.rotate_icon);
            this.dialogFinishButton = (ImageView) this.resultDialog.findViewById(R.id.settings_icon);
            this.resultCategoryText = (TextView) this.resultDialog.findViewById(R.id.category_text);
            this.attemptedText = (TextView) this.resultDialog.findViewById(R.id.total_count);
            this.correctCountText = (TextView) this.resultDialog.findViewById(R.id.correct_count);
            this.wrongCountText = (TextView) this.resultDialog.findViewById(R.id.wrong_count);
            this.attemptedText.setText("Total Attempted Questions : " + this.attemptedCount);
            this.correctCountText.setText(String.valueOf(this.correctCount));
            this.wrongCountText.setText(String.valueOf(this.wrongCount));
            this.resultCategoryText.setText(this.categoryName);
            this.dialogResetButton.setOnClickListener(new QuizResetListener(this));
            this.dialogFinishButton.setOnClickListener(new QuizFinishListener(this));
            this.dialogShareButton.setOnClickListener(new QuizShareListener(this));
            // The division is done in float before rounding. With 7 correct out of 9, the result
            // is 77.78, rounded to 78, and the wrong bar gets 100 - 78 = 22. With zero attempts,
            // 0f / 0 is NaN and Math.round returns 0, so the wrong bar shows 100.
            int percentCorrect = Math.round((float) this.correctCount / this.attemptedCount * 100.0f);
            this.correctBar.setProgressDrawable(getResources().getDrawable(R.drawable.correct_progress_bar));
            this.correctBar.setProgress(percentCorrect);
            this.wrongBar.setProgressDrawable(getResources().getDrawable(R.drawable.wrong_progress_bar));
            this.wrongBar.setProgress(100 - percentCorrect);
            this.resultChart.setDrawHoleEnabled(true);
            // In percent mode the chart shows each count as a share of their sum, and the
            // PercentFormatter set below prints the values as percentages.
            this.resultChart.setUsePercentValues(true);
            this.resultChart.setEntryLabelTextSize(12.0f);
            this.resultChart.setEntryLabelColor(Color.WHITE);
            // Slice labels are not drawn on the chart itself.
            this.resultChart.setDrawEntryLabels(false);
            this.resultChart.setCenterText(this.resultTitle);
            this.resultChart.setCenterTextSize(20.0f);
            this.resultChart.setCenterTextColor(Color.WHITE);
            this.resultChart.getDescription().a = false;
            this.resultChart.setHoleColor(Color.parseColor("#4d4d4d"));
            Legend legend = this.resultChart.getLegend();
            legend.h = 1;
            legend.g = 2;
            legend.i = 1;
            legend.j = false;
            legend.a = true;
            legend.e = Color.WHITE;
            legend.d = chart.util.ChartUtils.convertDpToPixel(12.0f);
            legend.m = 12.0f;
            legend.p = 5.0f;
            legend.o = 15.0f;
            // Entry order sets the slice order, correct first and then wrong; the colour list
            // below follows the same order.
            ArrayList<PieEntry> entries = new ArrayList<>();
            entries.add(new PieEntry(this.correctCount, this.correctLabel));
            entries.add(new PieEntry(this.wrongCount, this.wrongLabel));
            // The data set's own label is empty.
            PieDataSet dataSet = new PieDataSet(entries, "");
            PieData pieData = new PieData(dataSet);
            // PieData holds only the one data set built above, so each of these loops touches that
            // set once.
            for (IPieDataSet set : pieData.dataSets) {
                set.setDrawValues(true);
            }
            PercentFormatter formatter = new PercentFormatter(this.resultChart);
            for (IPieDataSet set : pieData.dataSets) {
                set.setValueFormatter(formatter);
            }
            for (IPieDataSet set : pieData.dataSets) {
                set.setValueTextSize(18.0f);
            }
            for (IPieDataSet set : pieData.dataSets) {
                set.setValueTextColor(Color.WHITE);
            }
            // Index 0 colours the correct slice and index 1 the wrong slice, matching the entry
            // order. The loop copies both colours into the list the data set reads.
            int[] colors = {Color.parseColor("#009631"), Color.parseColor("#e63940")};
            ArrayList<Integer> colorList = new ArrayList<>();
            for (int k = 0; k < 2; k++) {
                colorList.add(colors[k]);
            }
            dataSet.colors = colorList;
            // setData followed by invalidate draws the chart once before the animation below
            // starts.
            this.resultChart.setData(pieData);
            this.resultChart.invalidate();
            // Animate the chart in along the Y axis
            Easing.EasingFunction easing = Easing.EaseInOutCubic;
            // An ObjectAnimator drives the chart animator's phaseY property from 0 to 1 over 3000
            // ms with ease-in-out cubic timing. Each update is passed to the chart animator's own
            // listener.
            ChartAnimator chartAnimator = this.resultChart.animator;
            ObjectAnimator animator = ObjectAnimator.ofFloat(chartAnimator, "phaseY", 0.0f, 1.0f);
            animator.setInterpolator(easing);
            animator.setDuration(3000);
            animator.addUpdateListener(chartAnimator.listener);
            animator.start();
            // A transparent window background, so only the dialog layout's own background shows.
            this.resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.resultDialog.show();
            // MATCH_PARENT for width and height, so the dialog fills the window.
            this.resultDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return;
        }
        // The counter is one-based: after the first tap currentIndex is 1, so it reads
        // 2/questionTotal.
        this.questionCounter.setText((this.currentIndex + 1) + "/" + this.questionTotal);
        // checkAnswer's styling is undone on all four options, since any of them may have been
        // painted as correct or wrong.
        this.optionAContainer.setBackgroundResource(R.drawable.option_card_bg);
        this.optionBContainer.setBackgroundResource(R.drawable.option_card_bg);
        this.optionCContainer.setBackgroundResource(R.drawable.option_card_bg);
        this.optionDContainer.setBackgroundResource(R.drawable.option_card_bg);
        this.optionATextView.setTextColor(Color.parseColor("#1f3468"));
        this.optionBTextView.setTextColor(Color.parseColor("#1f3468"));
        this.optionCTextView.setTextColor(Color.parseColor("#1f3468"));
        this.optionDTextView.setTextColor(Color.parseColor("#1f3468"));
        // The explanation stays empty until the next tap fills it in.
        this.explanationText.setText("");
        showQuestion(this.currentIndex);
    }

    /**
     * Stops the animations on the three result dialog buttons. These fields are set only in
     * showNextOrResult, so this needs the result dialog to exist first.
     */
    public void clearResultAnimations() {
        this.dialogResetButton.clearAnimation();
        this.dialogShareButton.clearAnimation();
        this.dialogFinishButton.clearAnimation();
    }

    /**
     * Stops the animations on the three top-bar buttons bound in onCreate.
     */
    public void clearTopAnimations() {
        this.closeButton.clearAnimation();
        this.shareButton.clearAnimation();
        this.nextButton.clearAnimation();
    }

    /**
     * checkAnswer calls this before the blink; clearing ends any slide-in animations that
     * showQuestion started.
     */
    public void clearOptionAnimations() {
        this.optionAContainer.clearAnimation();
        this.optionBContainer.clearAnimation();
        this.optionCContainer.clearAnimation();
        this.optionDContainer.clearAnimation();
    }

    /**
     * Every option listener calls this before scoring, and only the setEnabled(true) calls at the
     * end of showQuestion undo it.
     */
    public void disableOptions() {
        this.optionAContainer.setEnabled(false);
        this.optionBContainer.setEnabled(false);
        this.optionCContainer.setEnabled(false);
        this.optionDContainer.setEnabled(false);
    }
}
