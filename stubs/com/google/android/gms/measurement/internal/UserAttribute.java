// Stand-in for measurement's user attribute parcel: its name, and the value zza() gives.
package com.google.android.gms.measurement.internal;

public class UserAttribute {
    public final String name;
    public final Object value;

    public UserAttribute(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object zza() {
        return value;
    }
}
