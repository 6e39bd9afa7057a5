/*
 * Wraps one private SharedPreferences file with typed put and get calls. Every call opens the file
 * by name through the given Context, and each put commits its own edit.
 */
package com.valteno.flashfood.global.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's values in one shared-preferences file. A missing value reads as
 * null or 0; putting a null string removes it.
 */
public class PreferenceHelper {

    /**
     * All keys share this single file, so clear() wipes every value the helper stored.
     */
    private static final String FILE = "flashfood";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // Reading a key with a different type than the one it was stored with throws
        // ClassCastException, for example putInt followed by getLong.
        return prefs(context).getLong(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static float getFloat(Context context, String key) {
        return prefs(context).getFloat(key, 0);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
