// Stand-in for the TV ads framework's signal collector (zzad): zzc collects the app's signal.
package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;

public final class zzad {
    private zzad() {
    }

    public static String zzc(Context context) {
        return "package=" + context.getPackageName();
    }
}
