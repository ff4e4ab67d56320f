/*
 * Reads a JSON object that is stored as a string in the measurement prefs and copies each of its
 * entries into a Bundle as a string.
 */
package settings;

import android.os.Bundle;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import worker.MeasurementPrefs;

/**
 * String parameters kept in the measurement prefs under key, as a JSON object.
 */
public final class BundlePreference {
    public final MeasurementPrefs prefs;
    public final String key;

    public BundlePreference(MeasurementPrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String stored = prefs.getPrefs().getString(key, null);
        // When nothing is stored under the key, an empty bundle is returned.
        if (stored != null) {
            try {
                JSONObject json = new JSONObject(stored);
                for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                    String name = names.next();
                    // getString turns non-string values such as numbers into text.
                    bundle.putString(name, json.getString(name));
                }
            } catch (JSONException e) {
                // A JSON error part-way through is logged, and the bundle keeps the entries copied
                // so far.
                prefs.log().error.withArg("Error loading default event parameters", e);
            }
        }
        return bundle;
    }
}
