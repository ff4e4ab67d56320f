package worker;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

import java.util.HashMap;

/**
 * The service side's store: the apps it knows and their conditional user properties, keyed by
 * app id and property name.
 */
public final class MeasurementEngine {
    public boolean running;
    public final HashMap<String, zzo> apps = new HashMap<>();
    public final HashMap<String, zzae> conditionals = new HashMap<>();

    public void ensureRunning() {
        if (!running) {
            throw new IllegalStateException("Measurement engine is not running");
        }
    }

    // Null for an app the engine does not know.
    public zzo buildAppInfo(String appId) {
        return apps.get(appId);
    }

    public void removeConditional(zzae property, zzo appInfo) {
        conditionals.remove(appInfo.appId + "/" + property.c.name);
    }

    public void updateConditional(zzae property, zzo appInfo) {
        conditionals.put(appInfo.appId + "/" + property.c.name, property);
    }
}
