/*
 * Common base for the app's screens. On creation it copies the shared CourseDatabaseHelper from
 * the application object. It also offers helpers that read the display size and play a sound file
 * from the app's assets.
 */
package com.dorratia.computereducation.activity;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.database.CourseDatabaseHelper;

import com.dorratia.computereducation.UILApplication;

public class BaseActivity extends AppCompatActivity {
    public CourseDatabaseHelper databaseHelper;
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads whatever has been stored on the application object, as the logo screen does; if
        // nothing has assigned it yet, this field is null.
        databaseHelper = ((UILApplication) getApplication()).databaseHelper;
    }

    @TargetApi(13)
    public Point getDisplaySize() {
        Point mDisplaySize = new Point();
        // Fills the point with the default display's width in x and height in y, in pixels.
        getWindowManager().getDefaultDisplay().getSize(mDisplaySize);
        return mDisplaySize;
    }



    /**
     * Each call replaces mediaPlayer with a new player, prepares it synchronously and starts it at
     * once; the completion listener then releases that player. Any failure, such as an asset name
     * that does not exist, is only printed.
     */
    public void playSound(String fileName){
        try {

            this.mediaPlayer = new MediaPlayer();
            AssetFileDescriptor afd = getAssets().openFd(fileName);
            this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // Closing is possible here because setDataSource has already taken the descriptor
            // together with its offset and length.
            afd.close();
            this.mediaPlayer.prepare();
            // play at full volume
            this.mediaPlayer.setVolume(1f, 1f);
            this.mediaPlayer.start();

            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }

            });
            this.mediaPlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
