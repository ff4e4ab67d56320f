// Stand-in for Media3's session implementation (shortened name p1_2): player, stubs, token, layouts and extras.
package m5;

import android.os.Bundle;

import java.util.Collections;

import wa.s0_2;

public class p1_2 {
    public final d3_2 t;
    public final b2_2 h;
    public final i1_2 j;
    public s0_2 A = new s0_2(Collections.emptyList());
    public s0_2 B = A;
    public s0_2 r = A;
    public Bundle C = new Bundle();
    public boolean z;
    // The session's callback; only its presence is checked when a controller connects.
    public Object e = new Object();
    public boolean closed;

    public p1_2(d3_2 t, b2_2 h, i1_2 j) {
        this.t = t;
        this.h = h;
        this.j = j;
    }

    public boolean h() {
        return closed;
    }

    // Accepts the controller with the player's commands.
    public e1_2 k(g1_2 controller) {
        return new e1_2(new g3_2(), t.p(), null, null);
    }

    public static boolean i(g1_2 controller) {
        return "com.android.systemui".equals(controller.b);
    }
}
