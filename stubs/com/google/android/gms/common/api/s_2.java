// Stand-in for Play services' resolvable API exception (shortened name s_2).
package com.google.android.gms.common.api;

public class s_2 extends j {
    public s_2(Status status) {
        super(status);
    }
}
