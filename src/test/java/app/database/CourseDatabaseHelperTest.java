/*
 * Tests the database helper against the bundled database. A first start copies it to the app's
 * database path, and its two categories can be read. A later start keeps the existing file and any
 * rows added to it, and a file whose user_version is 0 is replaced by the bundled copy. Random
 * questions are read for one category, and a quoted string passed as the category must match
 * nothing.
 */
package app.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dorratia.computereducation.UILApplication;
import com.dorratia.computereducation.activity.LogoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.CourseRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private CourseDatabaseHelper startApp() {
        // Creating LogoActivity is what puts a helper on the application, and the tests use that
        // helper rather than building their own.
        Robolectric.buildActivity(LogoActivity.class).create();
        return ((UILApplication) context).databaseHelper;
    }

    private static List<String> titles(List<CourseRecord> records) {
        List<String> titles = new ArrayList<>();
        for (CourseRecord record : records) {
            titles.add(record.title);
        }
        return titles;
    }

    private static void execOnFile(File file, String sql) {
        // Opened apart from the helper, so the change is on disk when the helper next opens the
        // file; close ends this connection first.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    @Test
    public void firstStartCopiesBundledDatabaseAndReadsItsRows() {
        File file = context.getDatabasePath("computernew.db");
        assertFalse(file.exists());

        CourseDatabaseHelper helper = startApp();

        assertTrue(file.exists());
        assertEquals(List.of("Computer Fundamentals", "Networking"), titles(helper.getCategories()));
    }

    @Test
    public void secondStartKeepsExistingFileAndVersionZeroFileIsReplacedByAsset() {
        // The first helper is closed so that the next constructor opens the file afresh.
        startApp().close();
        File file = context.getDatabasePath("computernew.db");
        // The bundled data has no row with Id 99, so if Marker is still there later, the file was
        // not copied again.
        execOnFile(file, "INSERT INTO questionbank (Id, Category, description) VALUES (99, 'Marker', 'kept')");

        CourseDatabaseHelper second = new CourseDatabaseHelper(context, true);
        assertTrue(titles(second.getCategories()).contains("Marker"));
        second.close();

        // Setting user_version to 0 must make the next helper replace the file, so Marker
        // disappears and only the two bundled categories remain.
        execOnFile(file, "PRAGMA user_version = 0");
        CourseDatabaseHelper reset = new CourseDatabaseHelper(context, false);
        assertEquals(List.of("Computer Fundamentals", "Networking"), titles(reset.getCategories()));
        reset.close();
    }

    @Test
    public void questionQueriesBindCategoryAsParameter() {
        CourseDatabaseHelper helper = startApp();

        List<CourseRecord> questions = helper.getRandomQuestions("Networking");
        int[] ids = new int[questions.size()];
        for (int i = 0; i < ids.length; i++) {
            CourseRecord question = questions.get(i);
            ids[i] = question.id;
            assertTrue(question.answer, question.answer.matches("[a-d]"));
            assertFalse(question.explanation.isEmpty());
        }
        Arrays.sort(ids);
        // Sorted because the questions come back in random order; Networking holds ids 5 to 8 in
        // the bundled data.
        assertArrayEquals(new int[] {5, 6, 7, 8}, ids);

        // Joined into the SQL text, this string would make the condition true for every row; bound
        // as a parameter, it matches no category.
        assertTrue(helper.getRandomQuestions("x' or '1'='1").isEmpty());
    }
}
