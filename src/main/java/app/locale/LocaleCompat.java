/*
 * Returns the script subtag of a Locale after filling in its likely subtags, taking one of three
 * routes by SDK level. From 24 it uses ICU4J's ULocale; from 21 it calls libcore's
 * addLikelySubtags on the Locale by reflection and then uses Locale.getScript; below 21 it makes
 * string-based reflective libcore calls. The static initializer looks up the reflective Methods
 * once for the two older routes. For example, ICU expands zh_TW to zh_Hant_TW, so the result is
 * Hant.
 */
package app.locale;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class LocaleCompat {

  public static class LocaleScript {
    public static String getScript(Locale locale) {
      return locale.getScript();
    }
  }

  /**
   * Only reached from the SDK 24 branch of getScript, where ULocale is available; the Object
   * parameters are cast back to ULocale.
   */
  public static class ULocaleApi24 {
    public static ULocale forLocale(Locale locale) {
      return ULocale.forLocale(locale);
    }

    public static ULocale addLikelySubtags(Object locale) {
      return ULocale.addLikelySubtags((ULocale) locale);
    }

    public static String getScript(Object locale) {
      return ((ULocale) locale).getScript();
    }
  }

  /**
   * Both stay null from SDK 24 up; from 21 to 23 only addLikelySubtagsMethod is set.
   */
  public static Method getScriptMethod;
  public static Method addLikelySubtagsMethod;

  // Older platforms expose the ICU helpers only through libcore, so they are looked up by reflection.
  static {
    if (Build.VERSION.SDK_INT < 21) {
      try {
        Class<?> clsLibCoreIcu = Class.forName("libcore.icu.ICU");
        getScriptMethod = clsLibCoreIcu.getMethod("getScript", new Class[] { String.class });
        addLikelySubtagsMethod = clsLibCoreIcu.getMethod("addLikelySubtags", new Class[] { String.class });
      } catch (Exception e) {
        getScriptMethod = null;
        addLikelySubtagsMethod = null;
        Log.w("ICUCompat", e);
      }
    } else if (Build.VERSION.SDK_INT < 24) {
      try {
        addLikelySubtagsMethod = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", new Class[] { Locale.class });
      } catch (Exception e) {
        // On 21 to 23 a missing method fails class initialization, so getScript there can rely on
        // addLikelySubtagsMethod being set.
        throw new IllegalStateException(e);
      }
    }
  }

  public static String getScript(Locale locale) {
    String script;
    if (Build.VERSION.SDK_INT >= 24) {
      script = ULocaleApi24.getScript(
          ULocaleApi24.addLikelySubtags(
              ULocaleApi24.forLocale(locale)));
    } else if (Build.VERSION.SDK_INT >= 21) {
      try {
        // If the call fails, the warning is logged and the script of the original locale is used.
        locale = (Locale) addLikelySubtagsMethod.invoke(null, new Object[] {locale});
      } catch (InvocationTargetException e) {
        Log.w("ICUCompat", e);
      } catch (IllegalAccessException e) {
        Log.w("ICUCompat", e);
      }
      script = LocaleScript.getScript(locale);
    } else {
      String tmp = locale.toString();
      try {
        if (addLikelySubtagsMethod != null) {
          tmp = (String) addLikelySubtagsMethod.invoke(null, new Object[] {tmp});
        }
      } catch (IllegalAccessException e) {
        Log.w("ICUCompat", e);
      } catch (InvocationTargetException e) {
        Log.w("ICUCompat", e);
      }
      // The script stays null if either reflective method is missing or throws.
      script = null;
      if (tmp != null) {
        try {
          if (getScriptMethod != null) {
            script = (String) getScriptMethod.invoke(null, new Object[] {tmp});
          }
        } catch (IllegalAccessException e) {
          Log.w("ICUCompat", e);
        } catch (InvocationTargetException e) {
          Log.w("ICUCompat", e);
        }
      }
    }
    return script;
  }
}
