/*
 * Checks that LocaleCompat.getScript gives a script for a locale with only a language and a
 * region, here zh-TW giving Hant.
 */
package app.locale;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleCompatTest {
    @Test
    public void scriptComesFromLikelySubtags() {
        assertEquals("Hant", LocaleCompat.getScript(new Locale("zh", "TW")));
    }
}
