/*
 * Builds the home screen: a grid of image tiles sized from the display width, most of them wired
 * to their own click listener, plus a banner ad. Setup goes past the content view and click
 * animation only when the package name passes a length and substring check. Each launch that
 * passes also counts launches in the "apprater" preferences and may show a rate dialog. The back
 * key opens an exit dialog, and openCategory plays a sound, pulses the tapped tile and starts
 * QuescatActivity with two extras.
 */
package com.dorratia.computereducation.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.dorratia.computereducation.R;

import util.ScreenMath;

import app.ui.StartPlaySoundClickListener;
import app.ui.StartDismissDialogListener;
import app.ui.StartShortNotesListener;
import app.ui.StartGeneralQuestionsListener;
import app.ui.StartShortcutListener;
import app.ui.StartPdfOpenListener;
import app.ui.StartInventorListener;
import app.ui.StartIntroListener;
import app.ui.StartComputerCourseListener;
import app.ui.StartCategoryClickListener;
import app.ui.StartAiCategoryClickListener;
import app.ui.StartTrendsClickListener;
import app.ui.StartMenuClickListener;
import app.ui.MarketLinkClickListener;
import app.ui.DismissClickListener;
import app.ui.DontShowAgainClickListener;
import app.ui.QuestionCategoryClickListener;

public class StartActivity extends BaseActivity {
    public Button startButton;
    public ImageView featuredTileLeft;
    public ImageView featuredTileRight;
    public ImageView feedbackIcon;
    public ImageView shareIcon;
    public ImageView tileCenter;
    public ImageView tileCenterLeft;
    public ImageView tileCenterRight;
    public ImageView tileFarLeft;
    public ImageView tileFarRight;
    public ImageView tileLeftLower;
    public ImageView tileLeftUpper;
    public ImageView tileLowerMiddle;
    public ImageView tileLowerRight;
    public ImageView tileMiddleLeft;
    public ImageView tileMiddleRight;
    public ImageView privacyIcon;
    public ImageView rateIcon;

    /**
     * The pulse that openCategory runs on a tapped tile.
     */
    public Animation clickAnim;
    public AdView bannerAd;

    public Dialog exitDialog;
    public Dialog rateDialog;
    public Dialog menuDialog;
    public Dialog feedbackDialog;
    public EditText nameInput;
    public EditText emailInput;
    public Button sendButton;
    public Button cancelButton;
    public EditText subjectInput;
    public EditText commentInput;

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press. super.onBackPressed is not called, so the
        // activity stays open unless one of the dialog's buttons acts.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);

        Button closeDialogButton = (Button) exitDialog.findViewById(R.id.exit_button);
        Button cancelDialogButton = (Button) exitDialog.findViewById(R.id.cancel_button);

        closeDialogButton.setOnClickListener(new StartPlaySoundClickListener(this));
        cancelDialogButton.setOnClickListener(new StartDismissDialogListener(this));

        // The transparent window background leaves only the exit layout's own background visible.
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        // This load runs before the package check, so clickAnim is set even when onCreate
        // returns early.
        clickAnim = AnimationUtils.loadAnimation(this, R.anim.tap_pulse);

        // Stop setting up the screen unless the package name has the expected shape
        if (getApplicationContext().getPackageName().length() != 36 || !getApplicationContext().getPackageName().substring(5, 8).equals("ear") || !getApplicationContext().getPackageName().substring(19, 22).equals("com")) {
            // On this return, no tile views are bound, no listeners are set and bannerAd stays
            // null. openCategory and clearTileAnimations dereference the tile fields.
            return;
        }
        // clickAnim is loaded again here, replacing the instance from the earlier load.
        clickAnim = AnimationUtils.loadAnimation(this, R.anim.tap_pulse);
        this.featuredTileLeft = (ImageView) findViewById(R.id.featured_tile_left);
        this.featuredTileRight = (ImageView) findViewById(R.id.featured_tile_right);
        this.tileCenter = (ImageView) findViewById(R.id.tile_center);
        this.tileFarLeft = (ImageView) findViewById(R.id.tile_far_left);
        this.tileLeftLower = (ImageView) findViewById(R.id.tile_left_lower);
        this.tileLowerMiddle = (ImageView) findViewById(R.id.tile_lower_middle);
        this.tileMiddleLeft = (ImageView) findViewById(R.id.tile_middle_left);
        this.tileMiddleRight = (ImageView) findViewById(R.id.tile_middle_right);
        this.tileLeftUpper = (ImageView) findViewById(R.id.tile_left_upper);
        this.tileCenterLeft = (ImageView) findViewById(R.id.tile_center_left);
        this.tileCenterRight = (ImageView) findViewById(R.id.tile_center_right);
        this.tileFarRight = (ImageView) findViewById(R.id.tile_far_right);
        this.tileLowerRight = (ImageView) findViewById(R.id.tile_lower_right);
        // Nine tiles share one square size from setSquareSize. tileCenter and the two featured
        // tiles are sized separately below, and tileLowerRight is not resized here.
        setSquareSize(this.tileLeftLower);
        setSquareSize(this.tileLowerMiddle);
        setSquareSize(this.tileMiddleLeft);
        setSquareSize(this.tileMiddleRight);
        setSquareSize(this.tileCenterRight);
        setSquareSize(this.tileCenterLeft);
        setSquareSize(this.tileLeftUpper);
        setSquareSize(this.tileFarLeft);
        setSquareSize(this.tileFarRight);
        // tileCenter's height and width come from ScreenMath.scale with different factors, so it
        // is not square unless the two results happen to match.
        this.tileCenter.getLayoutParams().height = ScreenMath.scale(getDisplaySize().x, 3, 15, 11);
        this.tileCenter.getLayoutParams().width = ScreenMath.scale(getDisplaySize().x, 2, 11, 9);
        this.tileCenter.requestLayout();
        this.featuredTileLeft.getLayoutParams().width = ScreenMath.scale(getDisplaySize().x, 2, 7, 8);
        // The featured tiles' height is one seventh of the display width, using integer division,
        // so 1080 px gives 154.
        this.featuredTileLeft.getLayoutParams().height = getDisplaySize().x / 7;
        this.featuredTileLeft.requestLayout();
        this.featuredTileRight.getLayoutParams().width = ScreenMath.scale(getDisplaySize().x, 2, 7, 8);
        this.featuredTileRight.getLayoutParams().height = getDisplaySize().x / 7;
        this.featuredTileRight.requestLayout();
        // Twelve tiles get a listener object holding this activity; tileCenter gets none.
        this.tileMiddleLeft.setOnClickListener(new QuestionCategoryClickListener(this));
        this.tileMiddleRight.setOnClickListener(new StartShortNotesListener(this));
        this.tileLowerMiddle.setOnClickListener(new StartGeneralQuestionsListener(this));
        this.tileFarRight.setOnClickListener(new StartShortcutListener(this));
        this.tileLeftLower.setOnClickListener(new StartPdfOpenListener(this));
        this.tileLeftUpper.setOnClickListener(new StartInventorListener(this));
        this.tileCenterLeft.setOnClickListener(new StartIntroListener(this));
        this.tileCenterRight.setOnClickListener(new StartComputerCourseListener(this));
        this.tileFarLeft.setOnClickListener(new StartCategoryClickListener(this));
        this.featuredTileLeft.setOnClickListener(new StartAiCategoryClickListener(this));
        this.featuredTileRight.setOnClickListener(new StartTrendsClickListener(this));
        this.tileLowerRight.setOnClickListener(new StartMenuClickListener(this));
        // Ask for a rating after 7 launches and 3 days since the first launch
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true, this whole block is skipped, so launch_count and
        // date_firstlaunch stop changing.
        if (!preferences.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor edit = preferences.edit();
            // launch_count is raised by one and staged in the editor on every launch that reaches
            // this block.
            long launchCount = preferences.getLong("launch_count", 0) + 1;
            edit.putLong("launch_count", launchCount);
            long firstLaunch = preferences.getLong("date_firstlaunch", 0);
            // A stored 0 means there is no first launch yet. Now is staged and also used for the
            // check below, which therefore cannot pass on that same launch because no time has
            // gone by.
            if (firstLaunch == 0) {
                long now = System.currentTimeMillis();
                edit.putLong("date_firstlaunch", now);
                firstLaunch = now;
            }
            // 259200000 ms is 3 × 24 × 3600 × 1000. Example: on the seventh counted launch, four
            // days after the first, both parts hold and the dialog shows. It is offered again on
            // each later launch until dontshowagain becomes true.
            if (launchCount >= 7 && System.currentTimeMillis() >= firstLaunch + 259200000) {
                this.exitDialog = new Dialog(this);
                this.exitDialog.setContentView(R.layout.rate_dialog);
                Button rateButton = (Button) this.exitDialog.findViewById(R.id.rate_button);
                Button dismissButton = (Button) this.exitDialog.findViewById(R.id.dismiss_button);
                Button neverButton = (Button) this.exitDialog.findViewById(R.id.never_button);
                TextView subtitleDialogText = (TextView) this.exitDialog.findViewById(R.id.subtitle_text);
                rateButton.setText("Rate Computer Education");
                subtitleDialogText.setText("If you enjoy using Computer Education, Please take a moment to rate it. Thanks for your support!");
                rateButton.setOnClickListener(new MarketLinkClickListener(this,this));
                dismissButton.setOnClickListener(new DismissClickListener(this));
                // The never button's listener receives this same editor.
                neverButton.setOnClickListener(new DontShowAgainClickListener(this, edit));
                this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                this.exitDialog.show();
            }
            // commit writes the staged count and first-launch time synchronously, whether or not
            // the dialog was shown.
            edit.commit();
        }
        // The banner is created only on the full setup path, after the tiles are wired.
        this.bannerAd = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAd);
        this.bannerAd.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu_start menu be shown.
        getMenuInflater().inflate(R.menu.menu_start, menu);
        return true;
    }

    /**
     * Width and height get the same ScreenMath.scale result, which makes the tile square;
     * requestLayout applies the new size.
     */
    public void setSquareSize(ImageView imageView) {
        imageView.getLayoutParams().height = ScreenMath.scale(getDisplaySize().x, 3, 7, 8);
        imageView.getLayoutParams().width = ScreenMath.scale(getDisplaySize().x, 3, 7, 8);
        imageView.requestLayout();
    }

    /**
     * Clears all thirteen tile fields, including tileCenter and tileLowerRight, so a pulse left on
     * any earlier-tapped tile stops before the next one starts.
     */
    public void clearTileAnimations() {
        this.featuredTileRight.clearAnimation();
        this.tileCenter.clearAnimation();
        this.featuredTileLeft.clearAnimation();
        this.tileFarRight.clearAnimation();
        this.tileFarLeft.clearAnimation();
        this.tileMiddleLeft.clearAnimation();
        this.tileMiddleRight.clearAnimation();
        this.tileLowerRight.clearAnimation();
        this.tileLowerMiddle.clearAnimation();
        this.tileLeftLower.clearAnimation();
        this.tileLeftUpper.clearAnimation();
        this.tileCenterLeft.clearAnimation();
        this.tileCenterRight.clearAnimation();
    }

    public void clearMenuIconAnimations() {
        this.shareIcon.clearAnimation();
        this.rateIcon.clearAnimation();
        this.feedbackIcon.clearAnimation();
        this.privacyIcon.clearAnimation();
    }

    /**
     * The same layout-param resize as setSquareSize, but with a width and height given by the
     * caller.
     */
    public void setIconSize(ImageView imageView, int width, int height) {
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = height;
        imageView.requestLayout();
    }

    /**
     * Plays the click sound, stops every tile animation and pulses the tapped tile. It then opens
     * QuescatActivity with pageName under "pagename" and category under "category".
     */
    public void openCategory(ImageView tile, String pageName, String category) {
        playSound("click.mp3");
        clearTileAnimations();
        tile.startAnimation(this.clickAnim);
        Intent intent = new Intent(this, QuescatActivity.class);
        intent.putExtra("pagename", pageName);
        intent.putExtra("category", category);
        startActivity(intent);
        // The right-in, left-out transition mirrors the one QuizActivity.exitQuiz uses when
        // leaving.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
