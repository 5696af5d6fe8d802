/*
 * Wraps one private SharedPreferences file, link_prefs, in static typed getters and setters keyed
 * by string. Each call looks the file up again through the given context. Writes use apply(), so
 * memory is updated at once and the disk write happens in the background.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state, in one preferences file that the activity and the widget share.
 */
public class PrefsHelper {
    private static SharedPreferences prefs(Context context) {
        // Within a process the same name returns the same SharedPreferences instance, whichever
        // context asks for it.
        return context.getSharedPreferences("link_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue, Context context) {
        return prefs(context).getLong(key, defValue);
    }

    public static void putLong(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
