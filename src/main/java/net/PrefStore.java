/*
 * Reads and writes int and boolean values in one private SharedPreferences file chosen by name,
 * looking the file up again through the Context on every call.
 */
package net;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 存储SharePreference
 */
public class PrefStore {
    private final Context context;
    private final String prefsName;

    public PrefStore(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Returns def when the key is absent.
     */
    public int getInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, returning
     * no success flag.
     */
    public void putInt(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }
}
