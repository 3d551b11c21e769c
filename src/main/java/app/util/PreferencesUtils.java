/*
 * Reads and writes string values in a named private SharedPreferences file, with the file name
 * chosen per call.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {
    public static void putString(Context context, String objectName, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(objectName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory store at once and writes to disk asynchronously, reporting
        // no failure.
        editor.apply();
    }

    public static String getStringWithDefault(Context context, String objectName, String key, String keyDefault) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(objectName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, keyDefault);
    }

    public static String getString(Context context, String objectName, String key) {
        // Missing keys yield an empty string here rather than null.
        return getStringWithDefault(context, objectName, key, "");
    }
}
