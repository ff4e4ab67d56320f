// Stand-in for measurement's config messages (zzfo); zzb is one entry: enabled (zzk) and count (zzb).
package com.google.android.gms.internal.measurement;

public final class zzfo {
    public static final class zzb {
        private final boolean enabled;
        private final int count;

        public zzb(boolean enabled, int count) {
            this.enabled = enabled;
            this.count = count;
        }

        public boolean zzk() {
            return enabled;
        }

        public int zzb() {
            return count;
        }
    }
}
