package app.worker;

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
        if (persist) {
            e1().prefs().edit().putString("measurement_enabled", String.valueOf(enabled)).apply();
        }
    }
}
