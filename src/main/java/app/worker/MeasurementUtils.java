package app.worker;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the version of the device's measurement service package; 0 when it is not installed.
 */
public final class MeasurementUtils {
    static final String SERVICE_PACKAGE = "com.google.android.gms";
    private final Context context;

    MeasurementUtils(Context context) {
        this.context = context;
    }

    public int serviceVersion() {
        try {
            return (int) (context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0).getLongVersionCode() / 1000);
        } catch (PackageManager.NameNotFoundException missing) {
            return 0;
        }
    }
}
