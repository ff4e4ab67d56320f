// Stand-in for the TV ads framework's event logger (zzf): zzc writes an event to the log.
package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;
import android.util.Log;

public final class zzf {
    private zzf() {
    }

    public static zzf zza(Context context) {
        return new zzf();
    }

    public void zzc(zzaa event) {
        Log.e("AtvAdsFramework", String.valueOf(event.type));
    }
}
