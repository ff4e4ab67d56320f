package app.worker;

import android.content.SharedPreferences;

import androidx.fragment.app.l_2;

/**
 * Controls measurement: whether it is enabled, and the app's event interceptor.
 */
public final class MeasurementController extends l_2 {
    public Boolean enabled;
    public InterceptorHook interceptor;

    public MeasurementController(MeasurementHost host) {
        super(host);
    }

    public l_2 getScope() {
        return this;
    }

    public void setEnabled(Boolean enabled, boolean persist) {
        this.enabled = enabled;
        // Stored as the boolean the analytics hub reads from the same prefs file; null clears it.
        if (persist) {
            SharedPreferences.Editor edit = e1().prefs().edit();
            (enabled == null ? edit.remove("measurement_enabled") : edit.putBoolean("measurement_enabled", enabled)).apply();
        }
    }
}
