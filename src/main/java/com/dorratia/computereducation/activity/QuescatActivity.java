/*
 * Category list screen. It reads a page name and a category title from the intent extras and picks
 * a grid column count from the page name. It binds a CategoryAdapter to the items list and starts
 * QuescatLoadTask with this activity while a progress dialog is shown. It also loads a banner ad
 * and an interstitial, which closeWithAd shows on back only if it has finished loading. loadNotes
 * is a fill that adds fourteen numbered entries.
 */
package com.dorratia.computereducation.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuescatAdListener;
import app.ui.QuescatAnimationClickListener;
import app.ui.QuescatLoadTask;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.computereducation.R;

import java.util.ArrayList;

import adapters.CategoryAdapter;
import model.CourseRecord;

public class QuescatActivity extends BaseActivity {
    public ArrayList<CourseRecord> items;
    public RecyclerView recyclerView;
    public AdView adView;
    public ImageView backButton;
    public TextView titleView;
    public Animation animation;
    public String category;
    public CategoryAdapter adapter;
    public ProgressDialog progressDialog;

    public InterstitialAd interstitialAd;

    public String pageName;
    /**
     * Grid column count. It stays 1 unless the page name matches one of the grid pages checked in
     * onCreate.
     */
    public int spanCount = 1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quescat_layout);
        animation = AnimationUtils.loadAnimation(this, R.anim.quescat_fab_animation);
        backButton = (ImageView) findViewById(R.id.backbutton);
        backButton.setOnClickListener(new QuescatAnimationClickListener(this));
        // getExtras returns null when the intent has no extras, and the equals calls below throw
        // if "pagename" is missing, so callers must supply both keys.
        pageName = getIntent().getExtras().getString("pagename");
        category = getIntent().getExtras().getString("category");

        // Example: "shortcutcategory" or "computercoursecategory" gives 3 columns, "htmlcategory"
        // gives 2, and any other page name keeps 1.
        if (pageName.equals("shortcutcategory") || pageName.equals("computercoursecategory")){
            spanCount = 3;
        }else  if ( pageName.equals("htmlcategory")){
            spanCount = 2;
        }
        // The adapter is given this same list object, so entries added later show up once
        // notifyDataSetChanged is called.
        items = new ArrayList<CourseRecord>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        titleView = (TextView) findViewById(R.id.maintitle);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // The fourth argument passes the page name, so the adapter receives the same value that
        // chose the column count.
        adapter = new CategoryAdapter(this, items, getDisplaySize().x, pageName);
        recyclerView.setAdapter(adapter);
        titleView.setText(category);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading Please Wait...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
        try {
            // Any exception thrown while starting the task is swallowed, so the ad setup below
            // still runs.
            new QuescatLoadTask(this).execute();
        } catch (Exception e) {
        }
        // The banner is built in code and added to the banner_container layout, so that container
        // must exist in quescat_layout.
        adView = new AdView(this, getResources().getString(R.string.account_id_1), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        this.interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.account_id_3));

        // Set a listener to get notified on changes or when the user interact with the ad.
        InterstitialAdListener interstitialAdListener = new QuescatAdListener(this);

        // Load a new interstitial ad
        InterstitialAd.InterstitialLoadAdConfig adConfig = this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        this.interstitialAd.loadAd(adConfig);

    }

    @Override
    public void onBackPressed() {
        closeWithAd();
    }

    /**
     * Works like the privacy screen's version: it shows the ad only if loaded, then the sound,
     * finish and transition follow in either case.
     */
    public void closeWithAd() {
        // Check if interstitial ad has been loaded successfully
        if (interstitialAd.isAdLoaded()) {

            // Show the ad
            interstitialAd.show();
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else{
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    public void loadNotes() {
        // Appends entries with ids 1 to 14 and titles "Notes 1" to "Notes 14". Nothing clears the
        // list first, so a second call would append another fourteen.
        for (int i = 0; i < 14; i++) {
            CourseRecord item = new CourseRecord();
            item.id = i + 1;
            item.title = "Notes " + (i + 1);
            items.add(item);
        }
        // Refreshes the whole list, because the adapter is not told which positions were added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
