/*
 * Opens a SQLCipher-encrypted database kept in the app's database directory, seeding it from the
 * file of the same name bundled in the assets, and answers read-only queries by mapping rows onto
 * CourseRecord objects. The constructor picks the path: with checkDb false it opens the file
 * straight away, otherwise it first copies the asset in through prepareDatabase when the file is
 * missing. openDatabase stores the handle in `database`, which every query method reads, so
 * queries work only after a successful open. If the opened file reports a version below 1, it is
 * replaced once from the assets through resetDatabase, which reopens it. Each query walks its
 * cursor from the first row, builds one record per row and closes the cursor.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import model.CourseRecord;

public class CourseDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Used to resolve the database path and to open the bundled asset.
     */
    public final Context context;
    /**
     * Handle set by openDatabase and read by every query; it stays null if opening fails in the
     * constructor, whose catch only prints the error.
     */
    public SQLiteDatabase database;
    /**
     * Starts true and is cleared by openDatabase the first time it finds a version below 1, so
     * later opens never reset the file.
     */
    public boolean firstLoad = true;

    public CourseDatabaseHelper(Context context, Boolean checkDb) {
        // The helper's own open calls, such as the one in prepareDatabase, use this file name and
        // version 1.
        super(context, "computernew.db", null, 1);
        this.context = context;
        // SQLCipher's native libraries must be loaded before any database call, including the
        // openDatabase and getReadableDatabase calls reached from this constructor.
        SQLiteDatabase.loadLibs(context);

        // With checkDb false the existence check is skipped; if no file exists,
        // CREATE_IF_NECESSARY in openDatabase makes an empty one, and the version check there
        // replaces it from the assets.
        if (!checkDb) {
            openDatabase();
            return;
        }

        if (databaseFileExists()) {
            System.out.println("Database exists");
            openDatabase();
            return;
        }

        System.out.println("Database doesn't exist");
        // Only Exception is caught here, and the Error that prepareDatabase throws when the copy
        // fails is not one, so it propagates out of the constructor.
        try {
            prepareDatabase();
            openDatabase();
        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * Checks only that a file is present at the path, not that it holds a usable database.
     */
    public final boolean databaseFileExists() {
        try {
            return context.getDatabasePath("computernew.db").exists();
        } catch (SQLiteException ignored) {
            return false;
        }
    }

    /**
     * Overwrites whatever file is at the database path with the asset's bytes; the callers close
     * their open handles on that file before calling this.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        // Both streams are closed even when a read or write fails.
        try (InputStream input = context.getAssets().open("computernew.db");
             OutputStream output = new FileOutputStream(context.getDatabasePath("computernew.db"))) {
            byte[] buffer = new byte[2024];
            // Copies in chunks of the buffer's size until read reports no more bytes; for example,
            // a 5000-byte asset is written as 2024, 2024 and 952 bytes.
            while (true) {
                int length = input.read(buffer);
                if (length <= 0) {
                    break;
                }
                output.write(buffer, 0, length);
            }
            output.flush();
        }
    }

    /**
     * Does nothing when the file already exists; a failed copy is turned into an Error.
     */
    public void prepareDatabase() throws IOException {
        if (!databaseFileExists()) {
            // Opening through the helper creates a database file at the path before the asset is
            // copied over it; the password string matches the one openDatabase uses.
            getReadableDatabase("YOUR_DB_PASSWORD");
            try {
                // Both the class's own handle and the one the helper just opened are closed, so no
                // connection stays open on the file the copy replaces.
                synchronized (this) {
                    SQLiteDatabase current = this.database;
                    if (current != null) {
                        current.close();
                    }
                    super.close();
                }
                copyDatabaseFromAssets();
            } catch (IOException unused) {
                throw new Error("Error copying database");
            }
        }
    }

    @Override
    public synchronized void close() throws SQLException {
        SQLiteDatabase current = this.database;
        if (current != null) {
            current.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any move to a higher version discards the local file and installs the bundled copy
        // again.
        if (newVersion > oldVersion) {
            resetDatabase();
        }
    }

    /**
     * Does nothing when no file exists. Otherwise it deletes the file and, only if no file is left
     * behind, copies the asset again and reopens it, which reassigns `database`. The log line is
     * printed whenever a file was found, whether or not the copy ran.
     */
    public void resetDatabase() {
        File databaseFile = context.getDatabasePath("computernew.db");
        if (databaseFile.exists()) {
            databaseFile.delete();
            if (!databaseFileExists()) {
                try {
                    copyDatabaseFromAssets();
                    // When reached from openDatabase, `firstLoad` is already false, so this nested
                    // open does not reset again.
                    openDatabase();
                } catch (IOException unused) {
                    throw new Error("Error copying database");
                }
            }
            System.out.println("delete database file.");
        }
    }

    /**
     * Reads every row of ncert, putting Chapter in title and Url in info; an empty table gives an
     * empty list because moveToFirst returns false.
     */
    public List<CourseRecord> getNcertChapters() {
        List<CourseRecord> courseRecordList = new ArrayList<>();
        Cursor cursor = database.rawQuery("select * from ncert", null);
        if (cursor.moveToFirst()) {
            do {
                CourseRecord courseRecord = new CourseRecord();
                courseRecord.title = cursor.getString(cursor.getColumnIndex("Chapter"));
                courseRecord.info = cursor.getString(cursor.getColumnIndex("Url"));
                courseRecordList.add(courseRecord);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return courseRecordList;
    }

    public List<CourseRecord> getCategories() {
        // The DISTINCT query aliases the column as lowercase category, the name read below; the
        // list has one record per distinct value with only title set.
        String selectQuery = "select DISTINCT (Category) category from questionbank ";
        List<CourseRecord> categories = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                CourseRecord category = new CourseRecord();
                category.title = cursor.getString(cursor.getColumnIndex("category"));
                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categories;
    }

    public List<CourseRecord> getRandomQuestions(String category) {
        // Returns every question in the category, shuffled again on each call. `answer` holds the
        // correct answer and `explanation` the description.
        String selectQuery = "SELECT * FROM questionbank WHERE category =? ORDER BY random()";
        List<CourseRecord> questions = new ArrayList<>();
        // String.valueOf of a null category yields the text "null", so a null argument matches
        // only rows whose category is that text.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord question = new CourseRecord();
                question.id = cursor.getInt(cursor.getColumnIndex("Id"));
                question.question = cursor.getString(cursor.getColumnIndex("Question"));
                question.optionA = cursor.getString(cursor.getColumnIndex("ansa"));
                question.optionB = cursor.getString(cursor.getColumnIndex("ansb"));
                question.optionC = cursor.getString(cursor.getColumnIndex("ansc"));
                question.optionD = cursor.getString(cursor.getColumnIndex("ansd"));
                question.answer = cursor.getString(cursor.getColumnIndex("correctans"));
                question.explanation = cursor.getString(cursor.getColumnIndex("description"));
                questions.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questions;
    }

    public List<CourseRecord> getCategoriesByTopic(int topicId) {
        List<CourseRecord> courseRecordList = new ArrayList<>();
        // topicId is an int, so the concatenated text is only a decimal number; records carry Id,
        // Categoryname as title and Imagename as content.
        String selectQuery = "select * from Category where Topicid= " + topicId;
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                CourseRecord courseRecord = new CourseRecord();
                courseRecord.id = cursor.getInt(cursor.getColumnIndex("Id"));
                courseRecord.title = cursor.getString(cursor.getColumnIndex("Categoryname"));
                courseRecord.content = cursor.getString(cursor.getColumnIndex("Imagename"));
                courseRecordList.add(courseRecord);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return courseRecordList;
    }

    public List<CourseRecord> getCoursesByCategory(String category) {
        // Records carry Subcategory as title, the Category column as info and the content column
        // as content.
        String selectQuery = "select * from Course where Category=?";
        List<CourseRecord> courseRecordList = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord courseRecord = new CourseRecord();
                courseRecord.id = cursor.getInt(cursor.getColumnIndex("Id"));
                courseRecord.title = cursor.getString(cursor.getColumnIndex("Subcategory"));
                courseRecord.info = cursor.getString(cursor.getColumnIndex("Category"));
                courseRecord.content = cursor.getString(cursor.getColumnIndex("content"));
                courseRecordList.add(courseRecord);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return courseRecordList;
    }

    public List<CourseRecord> getInventors() {
        List<CourseRecord> courseRecordList = new ArrayList<>();
        // Rows come back in Id order; the Topicid column is read as a string into title and
        // Categoryname into content.
        Cursor cursor = database.rawQuery("select * from Inventors order by Id", null);
        if (cursor.moveToFirst()) {
            do {
                CourseRecord courseRecord = new CourseRecord();
                courseRecord.id = cursor.getInt(cursor.getColumnIndex("Id"));
                courseRecord.title = cursor.getString(cursor.getColumnIndex("Topicid"));
                courseRecord.content = cursor.getString(cursor.getColumnIndex("Categoryname"));
                courseRecordList.add(courseRecord);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return courseRecordList;
    }

    public List<CourseRecord> getHtmlCategoriesByTopic(String topic) {
        // One record per distinct Category within the topic, with only title set.
        String selectQuery = "select distinct(Category) from Htmltable where Topic=?";
        List<CourseRecord> categories = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(topic)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord category = new CourseRecord();
                category.title = cursor.getString(cursor.getColumnIndex("Category"));
                categories.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return categories;
    }

    public List<CourseRecord> getHtmlPagesByCategory(String category) {
        // Filters by category alone, not by topic, so a category name used under several topics
        // returns pages from all of them; title gets Subcategory and info gets Url.
        String selectQuery = "select * from Htmltable where  Category=?  ";
        List<CourseRecord> pages = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord page = new CourseRecord();
                page.title = cursor.getString(cursor.getColumnIndex("Subcategory"));
                page.info = cursor.getString(cursor.getColumnIndex("Url"));
                pages.add(page);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return pages;
    }

    public List<CourseRecord> getFirstNotes() {
        // Keeps only rows whose Id is below 9, for example ids 1 to 8 in a table numbered from 1;
        // title holds the Category column and content holds the Content column.
        String selectQuery = "select * from notes where Id < 9";
        List<CourseRecord> notes = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                CourseRecord note = new CourseRecord();
                note.id = cursor.getInt(cursor.getColumnIndex("Id"));
                note.title = cursor.getString(cursor.getColumnIndex("Category"));
                note.content = cursor.getString(cursor.getColumnIndex("Content"));
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notes;
    }

    public List<CourseRecord> getNotesByCategory(String category) {
        // Same rows as getNoteDetailsByCategory, but the Content column goes into title and
        // content is left unset.
        String selectQuery = "select * from notes where Category=?";
        List<CourseRecord> notes = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord note = new CourseRecord();
                note.id = cursor.getInt(cursor.getColumnIndex("Id"));
                note.title = cursor.getString(cursor.getColumnIndex("Content"));
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notes;
    }

    public List<CourseRecord> getNoteDetailsByCategory(String category) {
        // Same query as getNotesByCategory, mapped with Subcategory as title and Content as
        // content.
        String selectQuery = "select * from notes where Category=?";
        List<CourseRecord> notes = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord note = new CourseRecord();
                note.id = cursor.getInt(cursor.getColumnIndex("Id"));
                note.title = cursor.getString(cursor.getColumnIndex("Subcategory"));
                note.content = cursor.getString(cursor.getColumnIndex("Content"));
                notes.add(note);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return notes;
    }

    public List<CourseRecord> getOneLinersByCategory(String category) {
        // Question goes in title and Answer in info, in Id order.
        String selectQuery = "select * from oneliner where Category=? order by Id";
        List<CourseRecord> oneLiners = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord oneLiner = new CourseRecord();
                oneLiner.title = cursor.getString(cursor.getColumnIndex("Question"));
                oneLiner.info = cursor.getString(cursor.getColumnIndex("Answer"));
                oneLiners.add(oneLiner);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return oneLiners;
    }

    public List<CourseRecord> getOneLinerSubcategories(String category) {
        // Grouping by Subcategory yields one row per subcategory. The Id of each group comes from
        // one of its rows, as SQLite does for a bare column, and the groups are then sorted by
        // that Id.
        String selectQuery = "select * from oneliner where Category=? group by Subcategory order by Id";
        List<CourseRecord> subcategories = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(category)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord subcategory = new CourseRecord();
                subcategory.id = cursor.getInt(cursor.getColumnIndex("Id"));
                subcategory.title = cursor.getString(cursor.getColumnIndex("Subcategory"));
                subcategories.add(subcategory);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return subcategories;
    }

    public List<CourseRecord> getOneLinersBySubcategory(String subcategory) {
        // Matches the subcategory across all categories, since no category filter is applied.
        String selectQuery = "select * from oneliner where Subcategory=? order by Id";
        List<CourseRecord> oneLiners = new ArrayList<>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(subcategory)});
        if (cursor.moveToFirst()) {
            do {
                CourseRecord oneLiner = new CourseRecord();
                oneLiner.title = cursor.getString(cursor.getColumnIndex("Question"));
                oneLiner.info = cursor.getString(cursor.getColumnIndex("Answer"));
                oneLiners.add(oneLiner);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return oneLiners;
    }

    public boolean openDatabase() throws SQLException {
        // Opens the file directly at the helper's path with the same password string, creating it
        // if absent; the flag constant comes from Android's own SQLiteDatabase class.
        database = SQLiteDatabase.openDatabase(context.getDatabasePath("computernew.db").getPath(), "YOUR_DB_PASSWORD", null, android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY);
        // A stored version below 1 marks a file that is not the bundled copy, such as an empty one
        // just made by CREATE_IF_NECESSARY, and it is replaced from the assets. Its handle is
        // closed before the file is deleted. resetDatabase calls openDatabase again, so
        // `firstLoad` is cleared first to allow only one reset.
        if (database.getVersion() < 1 && firstLoad) {
            firstLoad = false;
            database.close();
            resetDatabase();
        }
        // When resetDatabase copied and reopened the file, `database` already holds that new
        // handle; otherwise it still refers to the handle opened above.
        return database != null;
    }
}
