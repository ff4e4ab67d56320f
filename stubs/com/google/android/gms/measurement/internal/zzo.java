// Stand-in for measurement's app metadata (shortened name zzo): the app id and its GMP app id.
package com.google.android.gms.measurement.internal;

public class zzo {
    public final String appId;
    public final String gmpAppId;

    public zzo(String appId, String gmpAppId) {
        this.appId = appId;
        this.gmpAppId = gmpAppId;
    }
}
