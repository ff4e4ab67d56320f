/*
 * Carries the two values a measurement start is given: a config version and the zzdw init bundle.
 */
package worker;

import com.google.android.gms.internal.measurement.zzdw;

/**
 * What measurement is started with.
 */
public final class InitParams {
    public final long configVersion;
    public final zzdw initBundle;

    public InitParams(long configVersion, zzdw initBundle) {
        this.configVersion = configVersion;
        this.initBundle = initBundle;
    }
}
