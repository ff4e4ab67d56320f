/*
 * Adapts a held zzfo.zzb to ConfigValue: enabled state and count are read from it, while read-only
 * is always false.
 */
package app.worker;

import com.google.android.gms.internal.measurement.zzfo;

public final class ConfigAdapter extends ConfigValue {
    public zzfo.zzb config;

    @Override
    public final boolean isEnabled() {
        return this.config.zzk();
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    @Override
    public final int getCount() {
        return this.config.zzb();
    }
}
