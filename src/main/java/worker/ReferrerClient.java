/*
 * Uses the hub's context to ask whether the Play Store package is installed, and tracks whether an
 * Install Referrer connection is held.
 */
package worker;

import android.content.pm.PackageManager;

/**
 * Reaches the Play Store's Install Referrer service; connection is set while bound.
 */
public final class ReferrerClient {
    public final MeasurementHub measurementHub;
    public ReferrerConnection connection;

    public ReferrerClient(MeasurementHub measurementHub) {
        this.measurementHub = measurementHub;
    }

    public boolean isSupported() {
        try {
            // Only presence matters; NameNotFoundException means not installed.
            measurementHub.context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isConnected() {
        return connection != null;
    }
}
