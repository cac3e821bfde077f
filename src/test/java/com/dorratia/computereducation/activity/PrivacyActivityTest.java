/*
 * Checks the privacy screen. Its policy texts are filled, and its action bar title is a spanned
 * text coloured white, shown with an Up button. Only the Up item finishes the screen, with the
 * backward slide. Any other item id returns false and leaves the screen open.
 */
package com.dorratia.computereducation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.dorratia.computereducation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private PrivacyActivity openPrivacy() {
        // LogoActivity is created first, as in a real launch, so the application's database helper
        // exists before the privacy screen is built.
        Robolectric.buildActivity(LogoActivity.class).create();
        return Robolectric.buildActivity(PrivacyActivity.class).setup().get();
    }

    @Test
    public void privacyShowsPolicyUnderWhiteTitleWithUpButton() {
        PrivacyActivity privacy = openPrivacy();
        assertTrue(((TextView) privacy.findViewById(R.id.ourheaading)).getText().toString()
                .startsWith("We are the sole owners"));
        assertTrue(((TextView) privacy.findViewById(R.id.updatesheading)).length() > 0);

        ActionBar bar = privacy.getSupportActionBar();
        CharSequence title = bar.getTitle();
        assertTrue(title.toString().contains("Privacy Policy"));
        // The title is cast to Spanned, so a plain String title fails with a cast error; colors[0]
        // is the first colour span over the title.
        ForegroundColorSpan[] colors = ((Spanned) title).getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(Color.WHITE, colors[0].getForegroundColor());
        // Masking keeps only the Up flag, so other display options on the bar do not change the
        // result.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void upFinishesWithBackTransitionWhileOtherItemsDoNot() {
        PrivacyActivity privacy = openPrivacy();
        assertFalse(privacy.onOptionsItemSelected(new RoboMenuItem(R.id.ourheaading)));
        assertFalse(privacy.isFinishing());

        // android.R.id.home is the Up item: it returns true, finishes the screen and sets
        // slide_in_left and slide_out_right, the reverse of the forward slide.
        assertTrue(privacy.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(privacy.isFinishing());
        assertEquals(R.anim.slide_in_left, shadowOf(privacy).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(privacy).getPendingTransitionExitAnimationResourceId());
    }
}
