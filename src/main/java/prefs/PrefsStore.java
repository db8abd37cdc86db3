/*
 * A thin wrapper over one SharedPreferences. Reads go straight through, and each put opens its own
 * editor and applies it at once, so several puts make several separate commits.
 */
package prefs;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

/**
 * Reads and writes the app's stored settings (the preferences behind PreferenceStore).
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void logTypeMismatch(String key, String type, Exception e) {
        // Only writes an error log under the tag "PrefsStore"; it neither throws nor changes any
        // stored value.
        Log.e("PrefsStore", key + " is not a " + type, e);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
