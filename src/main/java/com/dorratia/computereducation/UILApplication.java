/*
 * Application object holding one CourseDatabaseHelper field that activities read; it stays null
 * until the logo screen assigns it.
 */
package com.dorratia.computereducation;

import android.app.Application;

import app.database.CourseDatabaseHelper;

public class UILApplication extends Application {
    public CourseDatabaseHelper databaseHelper;

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
