/*
 * Static wrappers over one private SharedPreferences file, which sp() opens on every call; every
 * write goes through apply.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's SharedPreferences. A missing string reads as "0".
 */
public class SpUtils {
    private static final String NAME = "astutor";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right
        // afterwards already sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "0");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // The default of false here, like getInt's 0, cannot be told apart from a stored value.
        return sp(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return sp(context).getInt(key, 0);
    }

    /**
     * Stores the object as JSON.
     */
    public static void putObject(Context context, String key, Object value) {
        // Stored as a string under key; Gson turns a null value into the text null.
        putString(context, key, new Gson().toJson(value));
    }
}
