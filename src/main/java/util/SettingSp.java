/*
 * Keeps the private preferences file named settings behind one process-wide instance that init
 * creates.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in its SharedPreferences.
 */
public class SettingSp {

    /**
     * Null until init; getInstance() returns null before that.
     */
    private static SettingSp instance;

    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    public int getInt(String key, int defValue) {
        // A key stored under another type, such as a switch saved by setStringValue, makes this
        // throw ClassCastException instead of returning the default.
        return sp.getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void setInt(String key, int value) {
        // apply() updates the in-memory values at once and writes the file later, so a read right
        // after this sees the new value.
        sp.edit().putInt(key, value).apply();
    }

    public void setStringValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
