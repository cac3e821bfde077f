/*
 * Shows one row at a time from a list of course or inventor pages. onCreate reads pagename,
 * category and position from the intent, shows a spinner, starts StoryLoadTask and loads an
 * interstitial ad. showPage then shows a row's title and HTML content, and the next and previous
 * steps stop at either end of the list. currentPage holds the start position from the intent until
 * a page is shown, and showPage needs pages to already hold that index.
 */
package com.dorratia.computereducation.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.StoryAdListener;
import app.ui.StoryLoadTask;
import app.ui.StoryNavClickListener;

import com.facebook.ads.InterstitialAd;
import com.dorratia.computereducation.R;

import java.util.ArrayList;

import model.CourseRecord;

/**
 * Reads pages one at a time: the course pages of one category ("computercourse") or the inventor
 * pages, starting at the row tapped on the category page. StoryLoadTask fills pages.
 */
public class StoryActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public ArrayList<CourseRecord> pages;
    public ProgressDialog loadingDialog;
    public ImageView nextButton;
    public ImageView prevButton;
    public ImageView homeButton;
    public TextView titleText;
    public TextView contentText;
    public Animation clickAnim;
    public String pageName;
    public String category;
    public int currentPage;
    public int pageCount;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_story);
        this.clickAnim = AnimationUtils.loadAnimation(this, R.anim.tap_pulse);
        // getExtras() returns null for an intent without extras, so this screen must be started
        // with them, as CategoryAdapter.open does with all three keys.
        this.pageName = getIntent().getExtras().getString("pagename");
        this.category = getIntent().getExtras().getString("category");
        // The index of the tapped row on the category page; if the extra is absent, getInt gives
        // 0.
        this.currentPage = getIntent().getExtras().getInt("position");
        this.titleText = (TextView) findViewById(R.id.story_title);
        this.contentText = (TextView) findViewById(R.id.story_content);
        this.nextButton = (ImageView) findViewById(R.id.next_button);
        this.prevButton = (ImageView) findViewById(R.id.prev_button);
        this.homeButton = (ImageView) findViewById(R.id.home_button);
        this.homeButton.setOnClickListener(new StoryNavClickListener(this));
        // Starts empty for StoryLoadTask to fill.
        this.pages = new ArrayList<CourseRecord>();
        this.loadingDialog = new ProgressDialog(this);
        this.loadingDialog.setMessage("Showing Content");
        this.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.loadingDialog.show();
        // An exception thrown while starting the task is caught here, and onCreate goes on to load
        // the ad.
        try {
            new StoryLoadTask(this).execute();
        } catch (Exception unused) {
        }
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial));
        // The load config carries a StoryAdListener built on this activity, which receives the
        // ad's events.
        this.interstitialAd.loadAd(this.interstitialAd.buildLoadAdConfig().withAdListener(new StoryAdListener(this)).build());
    }

    /**
     * Shows page index of pages. Requires 0 <= index < pages.size().
     */
    public void showPage(int index) {
        // currentPage is set before the texts, so the next and previous steps move from the page
        // now shown.
        this.currentPage = index;
        this.titleText.setText(this.pages.get(index).title);
        // content is parsed as HTML, so its markup formats the text and is not shown as tags.
        this.contentText.setText(Html.fromHtml(this.pages.get(index).content));
    }

    public void showNextPage() {
        // With 5 pages and currentPage 4, the test 4 < 4 fails and nothing changes; with no pages,
        // size() - 1 is -1 and this never moves.
        if (this.currentPage < this.pages.size() - 1) {
            showPage(this.currentPage + 1);
        }
    }

    public void showPrevPage() {
        if (this.currentPage > 0) {
            showPage(this.currentPage - 1);
        }
    }

    public void stopPlayback() {
        try {
            // A null player means no sound was made, and a player that is not playing is left
            // alone.
            if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.stop();
            }
        } catch (IllegalStateException released) {
            // The player releases itself when its sound ends, and then nothing is playing.
        }
    }

    /**
     * Back to the home screen, closing the activities above it.
     */
    public void showHome() {
        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The new StartActivity intent carries FLAG_ACTIVITY_CLEAR_TOP, and finish also ends this
        // reader itself.
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Null-checked because onDestroy may run without onCreate having reached the ad.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
