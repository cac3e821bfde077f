/*
 * Runs the launch path. The launch intent must name LogoActivity, which shows its version text,
 * puts its database helper on the application and later starts StartActivity. The two clock steps
 * pin that start to between 3100 and 3200 ms of main-looper time.
 */
package com.dorratia.computereducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorratia.computereducation.activity.LogoActivity;
import com.dorratia.computereducation.activity.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Test
    public void logoShowsVersionCreatesHelperAndOpensStartAfterDelay() {
        // Animations off, so that the logo's six-second fade does not carry the clock along.
        ValueAnimator.setDurationScale(0f);
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LogoActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so the views and the delayed start exist before the
        // clock moves.
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class, launcher).setup().get();
        assertEquals("V 2.0.0.3", ((TextView) logo.findViewById(R.id.appversion)).getText().toString());
        // assertSame, not equals: the activity and the application must hold the very same helper
        // object.
        assertSame(logo.databaseHelper, ((UILApplication) logo.getApplication()).databaseHelper);
        assertEquals(2, logo.databaseHelper.getCategories().size());

        // At 3100 ms nothing has been started yet; 100 ms more must reach it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertNull(shadowOf(logo).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StartActivity.class.getName(), shadowOf(logo).getNextStartedActivity().getComponent().getClassName());
    }
}
