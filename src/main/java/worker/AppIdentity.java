/*
 * Holds the app's identity fields for the measurement hub. The two getters call checkInitialized
 * before returning the package name or the GMP app id.
 */
package worker;

import java.util.List;

/**
 * Who the app is: package, installer, version and its measurement app ids.
 */
public final class AppIdentity extends WorkerComponent {
    public long resetTime;
    public String cachedValue;
    public long configVersion;
    public String packageName;
    public String installerPackage;
    public String versionName;
    public int versionCode;
    public long installTime;
    public String gmpAppId;
    public String admobAppId;
    public List<String> safelistedEvents;
    public int instantAppFlag;

    public AppIdentity(MeasurementHub hub) {
        super(hub);
    }

    /**
     * The other fields are public and are read directly, without this check.
     */
    public String currentPackageName() {
        checkInitialized();
        return packageName;
    }

    public String getGmpAppId() {
        checkInitialized();
        return gmpAppId;
    }
}
