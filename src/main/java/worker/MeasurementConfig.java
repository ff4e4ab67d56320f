package worker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.SystemProperties;

/**
 * Measurement settings: the app's manifest meta-data and the flags.
 */
public final class MeasurementConfig extends WorkerComponent {
    // The package named by "adb shell setprop debug.firebase.analytics.app".
    public String debugApp = SystemProperties.get("debug.firebase.analytics.app", "");

    public MeasurementConfig(MeasurementHub hub) {
        super(hub);
    }

    public BaseBundle metadata() {
        Context context = ((MeasurementHub) hub).context;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            log().error.withArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public Boolean manifestFlag(String key) {
        BaseBundle metadata = metadata();
        return metadata != null && metadata.containsKey(key) ? metadata.getBoolean(key) : null;
    }

    // A manifest default consent; absent, it is uninitialized.
    public ConsentStatus manifestConsent(String key, boolean dmaKey) {
        return ConsentStatus.of(manifestFlag(key));
    }

    public boolean isFlagEnabled(String appId, Flags flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    // Inside Play services itself the client receiver and service are not needed.
    public boolean skipsServiceChecks() {
        return "com.google.android.gms".equals(((MeasurementHub) hub).context.getPackageName());
    }
}
