// Stand-in for measurement's app metadata (shortened name zzo): the app id.
package com.google.android.gms.measurement.internal;

public class zzo {
    public final String appId;

    public zzo(String appId) {
        this.appId = appId;
    }
}
