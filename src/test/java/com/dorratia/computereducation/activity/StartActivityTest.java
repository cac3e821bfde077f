/*
 * Drives the home screen under Robolectric the way a user reaches it. The logo screen is created,
 * its timed hand-off runs on the main looper, and the home activity is built from the intent that
 * hand-off started. Each test then clicks tiles, the back key or dialog buttons on that fresh
 * activity. It checks the intents started, the dialogs shown and the preferences saved. Started
 * intents are popped off the shadow's queue one at a time, so each read returns the intent of the
 * click just before it.
 */
package com.dorratia.computereducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import app.ui.DismissClickListener;
import app.ui.DontShowAgainClickListener;
import app.ui.MarketLinkClickListener;
import app.ui.QuestionCategoryClickListener;
import app.ui.StartAiCategoryClickListener;
import app.ui.StartCategoryClickListener;
import app.ui.StartComputerCourseListener;
import app.ui.StartGeneralQuestionsListener;
import app.ui.StartIntroListener;
import app.ui.StartInventorListener;
import app.ui.StartMenuClickListener;
import app.ui.StartPdfOpenListener;
import app.ui.StartShortNotesListener;
import app.ui.StartShortcutListener;
import app.ui.StartTrendsClickListener;

import com.dorratia.computereducation.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Store address that the rate button and the menu's rate icon are expected to open.
     */
    private static final String STORE_PAGE = "market://details?id=com.dorratia.computereducation";
    /**
     * PDF address that the left lower tile is expected to show; the web-viewer URL and the view
     * intent below are both built from it.
     */
    private static final String PDF = "http://www.pdfs.example/pdf/computer/rgbcolour.pdf";

    private StartActivity home;

    @Before
    public void startHome() {
        ValueAnimator.setDurationScale(0f);
        // Only onCreate runs; the test depends on it leaving the start of the next screen queued
        // on the main looper.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).create().get();
        // Runs every main-looper task due within 3.2 s of fake time; if the logo's delay were
        // longer, nothing would have started yet and fromLogo would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        Intent fromLogo = shadowOf(logo).getNextStartedActivity();
        // setup runs create, start, postCreate and resume and makes the window visible, so the
        // layout's views exist for findViewById.
        home = Robolectric.buildActivity(StartActivity.class, fromLogo).setup().get();
        // setOnClickListener replaces any listener onCreate set, so the tests' clicks always reach
        // the listeners wired here.
        bindTilesAsOnCreateWould(home);
    }

    /**
     * Looks up every tile by its id and puts one listener on each, except tileCenter, which is
     * only looked up; the tests' expectations are written against this pairing of tile and
     * listener.
     */
    private static void bindTilesAsOnCreateWould(StartActivity a) {
        a.featuredTileLeft = a.findViewById(R.id.featured_tile_left);
        a.featuredTileRight = a.findViewById(R.id.featured_tile_right);
        a.tileCenter = a.findViewById(R.id.tile_center);
        a.tileFarLeft = a.findViewById(R.id.tile_far_left);
        a.tileLeftLower = a.findViewById(R.id.tile_left_lower);
        a.tileLowerMiddle = a.findViewById(R.id.tile_lower_middle);
        a.tileMiddleLeft = a.findViewById(R.id.tile_middle_left);
        a.tileMiddleRight = a.findViewById(R.id.tile_middle_right);
        a.tileLeftUpper = a.findViewById(R.id.tile_left_upper);
        a.tileCenterLeft = a.findViewById(R.id.tile_center_left);
        a.tileCenterRight = a.findViewById(R.id.tile_center_right);
        a.tileFarRight = a.findViewById(R.id.tile_far_right);
        a.tileLowerRight = a.findViewById(R.id.tile_lower_right);
        a.tileMiddleLeft.setOnClickListener(new QuestionCategoryClickListener(a));
        a.tileMiddleRight.setOnClickListener(new StartShortNotesListener(a));
        a.tileLowerMiddle.setOnClickListener(new StartGeneralQuestionsListener(a));
        a.tileFarRight.setOnClickListener(new StartShortcutListener(a));
        a.tileLeftLower.setOnClickListener(new StartPdfOpenListener(a));
        a.tileLeftUpper.setOnClickListener(new StartInventorListener(a));
        a.tileCenterLeft.setOnClickListener(new StartIntroListener(a));
        a.tileCenterRight.setOnClickListener(new StartComputerCourseListener(a));
        a.tileFarLeft.setOnClickListener(new StartCategoryClickListener(a));
        a.featuredTileLeft.setOnClickListener(new StartAiCategoryClickListener(a));
        a.featuredTileRight.setOnClickListener(new StartTrendsClickListener(a));
        a.tileLowerRight.setOnClickListener(new StartMenuClickListener(a));
    }

    @Test
    public void everyTileOpensItsCategoryPageWithForwardSlide() {
        // Each row holds a tile, the pagename extra its click must send and the category extra,
        // for the ten tiles that open the category page; the pdf and menu tiles have their own
        // tests.
        Object[][] tiles = {
                {home.tileMiddleLeft, "question", "Question Category"},
                {home.tileMiddleRight, "shortnotescategory", "Short Notes"},
                {home.tileLowerMiddle, "generalquestions", "General Questions"},
                {home.tileFarRight, "shortcutcategory", "Shortcut Category"},
                {home.tileLeftUpper, "inventor", "Inventor"},
                {home.tileCenterLeft, "notescategory", "Introduction"},
                {home.tileCenterRight, "computercoursecategory", "Computer Course"},
                {home.tileFarLeft, "htmlcategory", "Computer Courses"},
                {home.featuredTileLeft, "ai", "AI Tools"},
                {home.featuredTileRight, "htmlsubcategory", "Top New Technology Trends"},
        };
        // Each click must start the category page; getNextStartedActivity pops that intent, so
        // each row is checked on its own.
        for (Object[] tile : tiles) {
            ((View) tile[0]).performClick();
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(QuescatActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(tile[1], opened.getStringExtra("pagename"));
            assertEquals(tile[2], opened.getStringExtra("category"));
            // The shadow reports the enter and exit animations last passed to
            // overridePendingTransition: a slide in from the right and out to the left.
            assertEquals(R.anim.slide_in_right, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_left, shadowOf(home).getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void pdfTileShowsWebViewerWithoutPdfAppAndOpensPdfAppWhenPresent() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so no PDF app can be opened until a viewer is registered
        // below.
        shadowOf(home.getApplication()).checkActivities(true);
        home.tileLeftLower.performClick();
        Dialog pdf = ShadowDialog.getLatestDialog();
        assertTrue(pdf.isShowing());
        WebView web = pdf.findViewById(R.id.webView);
        // The viewer address is the fixed embed prefix with the PDF address appended as is,
        // without URL encoding.
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=" + PDF,
                shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Registers a handler for this exact action, data and MIME type; the ResolveInfo gets an
        // empty ActivityInfo so the package manager has an activity to resolve to.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(PDF), "application/pdf");
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, viewer);
        home.tileLeftLower.performClick();
        // filterEquals compares action, data, type, component and categories but not extras, so
        // any extras the listener adds do not matter.
        assertTrue(view.filterEquals(shadowOf(home).getNextStartedActivity()));
        // The latest dialog is still the first one, so with a PDF app present no new viewer dialog
        // was shown.
        assertSame(pdf, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeExitCancelKeepsHomeAndExitFinishes() {
        pressBack();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.cancel_button).performClick();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        pressBack();
        ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.exit_button).performClick();
        assertFalse(ask.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratePromptRateOpensStoreLaterClosesNeverIsRemembered() {
        // Mode 0 is MODE_PRIVATE; the never button gets an editor of this same file, so its flag
        // can be read back from prefs.
        SharedPreferences prefs = home.getSharedPreferences("apprater", 0);
        // Each branch builds a fresh, showing prompt through showRatePrompt, so one button's
        // dismissal does not affect the next check.
        showRatePrompt(prefs.edit()).findViewById(R.id.dismiss_button).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        showRatePrompt(prefs.edit()).findViewById(R.id.rate_button).performClick();
        assertFalse(home.exitDialog.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
        assertFalse(prefs.getBoolean("dontshowagain", false));

        showRatePrompt(prefs.edit()).findViewById(R.id.never_button).performClick();
        assertFalse(home.exitDialog.isShowing());
        // The flag shows on prefs only once the never button's editor has been committed or
        // applied.
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void menuTileIconsOpenPrivacyStoreAndShare() {
        // The lower right tile opens the menu dialog; its icons are then clicked one after another
        // on that same dialog object.
        home.tileLowerRight.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());

        menu.findViewById(R.id.menu_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        menu.findViewById(R.id.menu_rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());

        menu.findViewById(R.id.menu_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent as its EXTRA_INTENT; only the end of the shared
        // text is pinned, so any lead-in before the store path passes.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dorratia.computereducation"));
    }

    @Test
    public void feedbackNeedsSubjectThenCommentThenMailsThroughChooserAndCancelCloses() {
        home.tileLowerRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_feedback).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        EditText subject = feedback.findViewById(R.id.feedback_subject);
        EditText comment = feedback.findViewById(R.id.feedback_comment);
        View send = feedback.findViewById(R.id.feedback_send);
        // With both fields empty only the subject gets an error; the comment's error stays null.
        send.performClick();
        // getError returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison.
        assertEquals("Subject cannot be Empty", String.valueOf(subject.getError()));
        assertNull(comment.getError());

        subject.setText("Quiz");
        send.performClick();
        assertEquals("Comment cannot be Empty", String.valueOf(comment.getError()));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        comment.setText("Hi");
        send.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Quiz", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi\n\n\nComputer Education", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(home.isFinishing());

        feedback.findViewById(R.id.feedback_cancel).performClick();
        assertFalse(feedback.isShowing());
    }

    /**
     * Activity treats back as pressed on the key-up that follows a tracked key-down, so both
     * events are sent.
     */
    private void pressBack() {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Replaces home.exitDialog with a new rate dialog, wires its three buttons and shows it; the
     * tests check that field after each click, and the never button writes its flag through the
     * editor passed in.
     */
    private Dialog showRatePrompt(SharedPreferences.Editor editor) {
        home.exitDialog = new Dialog(home);
        home.exitDialog.setContentView(R.layout.rate_dialog);
        home.exitDialog.findViewById(R.id.rate_button).setOnClickListener(new MarketLinkClickListener(home, home));
        home.exitDialog.findViewById(R.id.dismiss_button).setOnClickListener(new DismissClickListener(home));
        home.exitDialog.findViewById(R.id.never_button).setOnClickListener(new DontShowAgainClickListener(home, editor));
        home.exitDialog.show();
        return home.exitDialog;
    }
}
