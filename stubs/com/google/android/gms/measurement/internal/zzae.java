// Stand-in for measurement's conditional user property (shortened name zzae): app id (a) and property (c).
package com.google.android.gms.measurement.internal;

public class zzae {
    public final String a;
    public final UserAttribute c;

    public zzae(String a, UserAttribute c) {
        this.a = a;
        this.c = c;
    }
}
