/*
 * Reads and writes one long in the measurement prefs, falling back to defaultValue while the key
 * is absent.
 */
package settings;

import android.content.SharedPreferences;

import worker.MeasurementPrefs;

/**
 * A long kept in the measurement prefs under key.
 */
public final class LongPreference {
    public final MeasurementPrefs prefs;
    public final String key;
    public final long defaultValue;

    public LongPreference(MeasurementPrefs prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.getPrefs().getLong(key, defaultValue);
    }

    public void set(long value) {
        SharedPreferences.Editor edit = prefs.getPrefs().edit();
        edit.putLong(key, value);
        // apply writes to disk in the background, but get sees the new value at once.
        edit.apply();
    }
}
