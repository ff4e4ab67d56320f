// Stand-in for the measurement components' base (shortened name l_2): a component of its hub (b).
package androidx.fragment.app;

import app.worker.MeasurementHost;
import app.worker.MeasurementLog;
import app.worker.MeasurementPrefs;

public class l_2 {
    public final Object b;
    /**
     * No method here sets this flag, unlike the library's base, which sets it on initialization.
     */
    public boolean initialized;

    public l_2(Object host) {
        this.b = host;
    }

    public MeasurementPrefs e1() {
        return ((MeasurementHost) b).prefs;
    }

    public MeasurementLog zzj() {
        return ((MeasurementHost) b).log;
    }

    public MeasurementHost zzl() {
        return (MeasurementHost) b;
    }

    public void checkOnWorkerThread() {
        zzl().checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
