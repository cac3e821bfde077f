/*
 * Drives QuescatActivity pages after a fresh launch. AsyncTask work runs inline and animations are
 * off, so after one idle of the main looper the load task has filled items. The RecyclerView is
 * then laid out in a 1080 by 4000 box, so every row exists as a child. The tests compare each
 * page's rows with the helper query for its key. They check which taps open a deeper page, the
 * story reader, an outside view or nothing, that detail text shows only on detail pages, and that
 * leaving uses the backward slide.
 */
package com.dorratia.computereducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import app.database.CourseDatabaseHelper;

import com.dorratia.computereducation.R;

import java.util.ArrayList;
import java.util.List;

import model.CourseRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuescatActivityTest {
    private CourseDatabaseHelper db;

    @Before
    public void startApp() {
        ValueAnimator.setDurationScale(0f);
        // AsyncTask work runs on the calling thread, so a page's load finishes during setup and
        // the following idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // db is the helper that LogoActivity puts on the application; tests query it for the rows
        // each page should show.
        db = Robolectric.buildActivity(LogoActivity.class).create().get().databaseHelper;
    }

    private QuescatActivity open(String pageName, String category) {
        QuescatActivity page = Robolectric.buildActivity(QuescatActivity.class, new Intent()
                .putExtra("pagename", pageName).putExtra("category", category)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Measured and laid out by hand, so the RecyclerView creates child views and
        // getChildAt(row) finds the tile of that row.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 4000);
        return page;
    }

    private Intent tap(QuescatActivity page, int row) {
        // getNextStartedActivity gives null when the tap started nothing, which is what the pages
        // that lead nowhere expect.
        page.recyclerView.getChildAt(row).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    private String text(QuescatActivity page, int row, int id) {
        TextView view = page.recyclerView.getChildAt(row).findViewById(id);
        // A hidden view reads as null, so a GONE detail equals an expected null detail.
        return view.isShown() ? view.getText().toString() : null;
    }

    private static List<String> rows(Object records) {
        List<String> rows = new ArrayList<>();
        for (CourseRecord record : (List<CourseRecord>) records) {
            // Rows are compared as title, info and content joined with |, because CourseRecord
            // does not override equals.
            rows.add(record.title + "|" + record.info + "|" + record.content);
        }
        return rows;
    }

    @Test
    public void questionPageShowsCategoriesAndTapOpensQuizOfTappedOne() {
        QuescatActivity page = open("question", "Question Category");
        List<CourseRecord> rows = db.getCategories();
        assertFalse(page.progressDialog.isShowing());
        assertEquals(rows.size(), page.recyclerView.getChildCount());
        assertEquals(rows.get(1).title, text(page, 1, R.id.item_title));

        Intent quiz = tap(page, 1);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(rows.get(1).title, quiz.getStringExtra("category"));
        assertEquals(R.anim.slide_in_right, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(page).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void everyPageKeyListsTheDatabaseRowsOfItsKey() {
        // Each entry is a page key, the category extra (null where the page ignores it) and the
        // helper query whose rows that page must show.
        Object[][] pages = {
                {"notescategory", null, db.getFirstNotes()},
                {"notes", "Computer Memory", db.getNoteDetailsByCategory("Computer Memory")},
                {"shortcutcategory", null, db.getCategoriesByTopic(2)},
                {"shortcutsubcategory", "MS Word Shortcuts", db.getOneLinerSubcategories("MS Word Shortcuts")},
                {"shortcut", "File Explorer", db.getOneLinersBySubcategory("File Explorer")},
                {"generalquestions", "General Questions", db.getOneLinersByCategory("General Questions")},
                {"singleoneliner", "Windows Shortcuts", db.getOneLinersByCategory("Windows Shortcuts")},
                {"shortnotes", "Notes 1", db.getNotesByCategory("Notes 1")},
                {"inventor", "Inventor", db.getInventors()},
                {"computercoursecategory", null, db.getCategoriesByTopic(3)},
                {"computercourse", "Internet Course", db.getCoursesByCategory("Internet Course")},
                {"pdfcategory", null, db.getNcertChapters()},
                {"htmlcategory", null, db.getHtmlCategoriesByTopic("Courses")},
                {"ai", null, db.getHtmlCategoriesByTopic("AI Tools")},
                {"htmlsubcategory", "Top New Technology Trends", db.getHtmlPagesByCategory("Top New Technology Trends")}};
        for (Object[] p : pages) {
            // An empty expected list would let the comparison below pass for a page that loads
            // nothing.
            assertFalse(((List<?>) p[2]).isEmpty());
            assertEquals(rows(p[2]), rows(open((String) p[0], (String) p[1]).items));
        }
    }

    @Test
    public void tapOpensWhatThePageLeadsToAndDetailShowsOnlyOnDetailPages() {
        // Each entry is a page key, the category extra and the pagename a tap must pass on, or
        // null when the tap goes elsewhere or nowhere.
        String[][] pages = {{"notescategory", "", "notes"}, {"shortcutcategory", "", "shortcutsubcategory"},
                {"shortcutsubcategory", "Windows Shortcuts", "shortcut"}, {"shortnotescategory", "", "shortnotes"},
                {"computercoursecategory", "", "computercourse"}, {"htmlcategory", "", "htmlsubcategory"},
                {"ai", "", "htmlsubcategory"}, {"computercourse", "Basic Computer Course", null},
                {"inventor", "Inventor", null}, {"htmlsubcategory", "HTML Course", null}, {"pdfcategory", "", null},
                {"notes", "Computer Memory", null}, {"shortcut", "Word Editing", null},
                {"generalquestions", "General Questions", null}, {"shortnotes", "Notes 2", null}};
        for (String[] p : pages) {
            QuescatActivity page = open(p[0], p[1]);
            // Row 1 is tapped, not row 0, so the position extra is checked against a nonzero
            // index.
            CourseRecord row = page.items.get(1);
            Intent opened = tap(page, 1);
            // String.matches must match the whole key, so shortnotes is not taken for notes, and
            // shortnotes rows expect no detail.
            String detail = p[0].matches("notes|inventor") ? row.content
                    : p[0].matches("shortcut|generalquestions") ? row.info : null;
            assertEquals(p[0], detail, text(page, 1, R.id.item_detail));
            if (p[2] != null) {
                assertEquals(QuescatActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(p[2], opened.getStringExtra("pagename"));
                assertEquals(row.title, opened.getStringExtra("category"));
            } else if (p[0].matches("computercourse|inventor")) {
                assertEquals(StoryActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(p[0], opened.getStringExtra("pagename"));
                assertEquals(p[1], opened.getStringExtra("category"));
                // A default of -1 tells a missing extra apart from a real position 0.
                assertEquals(1, opened.getIntExtra("position", -1));
            } else if (p[0].matches("htmlsubcategory|pdfcategory")) {
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals(Uri.parse(row.info), opened.getData());
            } else {
                // Rows of notes, shortcut, generalquestions and shortnotes start nothing when
                // tapped.
                assertNull(p[0], opened);
            }
        }
    }

    @Test
    public void shortNotesCategoryPageShowsNotes1To14() {
        QuescatActivity page = open("shortnotescategory", "Short Notes");
        // Fourteen children means the page lists Notes 1 to Notes 14 and nothing else, in that
        // order.
        assertEquals(14, page.recyclerView.getChildCount());
        for (int i = 0; i < 14; i++) {
            assertEquals("Notes " + (i + 1), text(page, i, R.id.item_title));
        }
    }

    @Test
    public void backAndBackButtonFinishWithBackTransition() {
        QuescatActivity pressed = open("inventor", "Inventor");
        // One page leaves by the system back press, the other by its back button; both must finish
        // with the same backward slide.
        pressed.onBackPressed();
        QuescatActivity clicked = open("inventor", "Inventor");
        clicked.backButton.performClick();
        for (QuescatActivity page : new QuescatActivity[] {pressed, clicked}) {
            assertTrue(page.isFinishing());
            assertEquals(R.anim.slide_in_left, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.slide_out_right, shadowOf(page).getPendingTransitionExitAnimationResourceId());
        }
    }
}
