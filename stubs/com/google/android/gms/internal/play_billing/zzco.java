// Stand-in for Play Billing's immutable list (shortened name zzco): zzl() is the empty list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzco {
    private zzco() {
    }

    public static List zzl() {
        return Collections.emptyList();
    }
}
