// Stand-in for measurement's conditional user property (shortened name zzae): app id (a), origin (b), property (c).
package com.google.android.gms.measurement.internal;

public class zzae {
    public final String a;
    public final String b;
    public final UserAttribute c;

    public zzae(String a, String b, UserAttribute c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
