// Stand-in for the TV ads framework's event types (zzx).
package com.google.android.gms.internal.atv_ads_framework;

public enum zzx {
    SIGNAL_COLLECTION_ERROR_RUNTIME_EXCEPTION
}
