/*
 * Wraps one private preferences file, clean_prefs, behind a lazily created singleton with two
 * write methods.
 */
package com.seldeno.next.ui.main.picclean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The picture clean's figures, kept in the app's preferences.
 */
public class CleanPrefs {

    private static volatile CleanPrefs instance;

    private final SharedPreferences preferences;

    private CleanPrefs(Context context) {
        // The application context keeps the singleton from holding on to the Activity that first
        // asked for it.
        preferences = context.getApplicationContext().getSharedPreferences("clean_prefs", Context.MODE_PRIVATE);
    }

    public static CleanPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (CleanPrefs.class) {
                if (instance == null) {
                    instance = new CleanPrefs(context);
                }
            }
        }
        // Only the first call's context is used; later ones are ignored.
        return instance;
    }

    public void putLong(String key, long value) {
        // apply() writes to disk in the background, while the new value can be read at once.
        preferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
