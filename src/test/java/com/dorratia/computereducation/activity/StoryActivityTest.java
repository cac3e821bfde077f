/*
 * Opens the reading screen and checks that it shows the pages of a category as the activity's own
 * databaseHelper lists them, pages through them and leaves. One test arrives from a tapped row of
 * the course list; the other starts on the first inventor and pins both ends. Before each test the
 * logo screen's onCreate runs and AsyncTask work is made to run at once.
 */
package com.dorratia.computereducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;

import java.util.List;

import model.CourseRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    @Before
    public void startApp() {
        ValueAnimator.setDurationScale(0f);
        // The background part of each AsyncTask now runs on the calling thread; its result is
        // still posted to the main looper, which build idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(LogoActivity.class).create();
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Delivers what setup left queued, such as AsyncTask results, before the caller reads any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertShows(CourseRecord page, StoryActivity story) {
        assertEquals(page.title, story.titleText.getText().toString());
        // Content is compared as Html.fromHtml renders it, with markup stripped to plain text.
        assertEquals(Html.fromHtml(page.content).toString(), story.contentText.getText().toString());
    }

    @Test
    public void tappedCourseRowOpensReaderAtThatPageWhichPagesAndGoesHome() {
        QuescatActivity course = build(QuescatActivity.class, new Intent()
                .putExtra("pagename", "computercourse").putExtra("category", "Basic Computer Course"));
        // The RecyclerView creates no rows until it is measured and laid out; the test relies on a
        // 1080 by 4000 box being tall enough that row 1, the second course, exists for getChildAt.
        course.recyclerView.measure(0, 0);
        course.recyclerView.layout(0, 0, 1080, 4000);
        course.recyclerView.getChildAt(1).performClick();
        StoryActivity story = build(StoryActivity.class, shadowOf(course).getNextStartedActivity());
        List<CourseRecord> pages = story.databaseHelper.getCoursesByCategory("Basic Computer Course");
        assertShows(pages.get(1), story);

        story.nextButton.performClick();
        assertShows(pages.get(2), story);
        story.prevButton.performClick();
        assertShows(pages.get(1), story);

        story.homeButton.performClick();
        Intent home = shadowOf(story).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(story.isFinishing());
    }

    @Test
    public void prevOnFirstPageAndNextOnLastPageStayPut() {
        StoryActivity story = build(StoryActivity.class, new Intent()
                .putExtra("pagename", "inventor").putExtra("category", "Inventor").putExtra("position", 0));
        List<CourseRecord> pages = story.databaseHelper.getInventors();
        story.prevButton.performClick();
        assertShows(pages.get(0), story);
        // From page 0, size minus 1 clicks on next reach the last page, for example 4 clicks for 5
        // pages; with one page the loop does not run.
        for (int i = 1; i < pages.size(); i++) {
            story.nextButton.performClick();
        }
        assertShows(pages.get(pages.size() - 1), story);
        story.nextButton.performClick();
        assertShows(pages.get(pages.size() - 1), story);
    }
}
