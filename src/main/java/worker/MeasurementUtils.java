/*
 * Helper checks used by measurement: debug-app matching, the attribution trigger mode, permission
 * and manifest component lookups, app id change detection and event name validation.
 * MeasurementHub.canUpload combines hasPermission, isReceiverEnabled and isComponentEnabled. The
 * instance methods reach the context and logger through the hub, so they need a constructed hub;
 * the static ones need only a context.
 */
package worker;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicLong;

public final class MeasurementUtils extends WorkerComponent {
    public final AtomicLong randomSeed = new AtomicLong();

    public MeasurementUtils(MeasurementHub hub) {
        super(hub);
    }

    public boolean isFasterDebugApp(String packageName, String debugApp) {
        // A null or empty debugApp matches no package, so an unset system property turns this off
        // for every app.
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    // 1 where the platform delivers attribution triggers (API 33 and later).
    public long triggerMode() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    public boolean hasPermission(String permission) {
        return ((MeasurementHub) hub).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isComponentEnabled(Context context, String className, boolean service) {
        ComponentName name = new ComponentName(context, className);
        try {
            PackageManager packageManager = context.getPackageManager();
            // Receivers and services are looked up through different package manager calls; flags
            // 0 ask for no extra data.
            ComponentInfo info = service ? packageManager.getServiceInfo(name, 0) : packageManager.getReceiverInfo(name, 0);
            // A component declared but disabled counts as not enabled, the same as an undeclared
            // one.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // A GMP app id is compared when both are known; otherwise a stored AdMob app id is.
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) && !TextUtils.isEmpty(storedGmpAppId)) {
            // With both GMP ids known only they decide: "a" against "b" gives true, "a" against
            // "a" false.
            return !gmpAppId.equals(storedGmpAppId);
        }
        // Otherwise only a stored AdMob id can signal a change: stored "x" with a current null
        // gives true, and nothing stored gives false whatever the current id.
        return !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }

    // Up to 40 letters, digits and underscores, starting with a letter.
    public boolean isValidEventName(String type, String name) {
        // matches needs the whole string to fit, so "a" passes while "1abc" and a 41-character
        // name fail.
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}")) {
            log().error.withArgs("Invalid name. Type, name", type, name);
            return false;
        }
        return true;
    }
}
