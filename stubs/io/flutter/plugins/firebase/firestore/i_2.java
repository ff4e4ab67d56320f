// Stand-in for a Firestore plugin call on an app (shortened name i_2): kind 1 terminates the instance, kind 0 waits for pending writes.
package io.flutter.plugins.firebase.firestore;

import io.flutter.plugins.firebase.auth.a0_2;

public final class i_2 implements Runnable {
    public final int kind;
    public final v_2 a;
    public final a0_2 b;

    public i_2(int kind, v_2 a, a0_2 b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        // Writes are kept in memory at once, so none is ever pending.
        if (kind == 1) {
            synchronized (k_2.Y) {
                k_2.Y.remove(a.a);
            }
        }
        b.d(null);
    }
}
