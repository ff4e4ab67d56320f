// Stand-in for a runnable that picks its call by kind (shortened name d_2).
package androidx.fragment.app;

import android.os.Bundle;

public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    // Kind 0: the notification manager (a) sends the key and extras to the controller (b).
    public d_2(m5.a1_2 owner, m5.s_2 target, String key, Bundle extras) {
        this.a = owner;
        this.b = target;
        this.c = key;
        this.d = extras;
        this.kind = 0;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((m5.s_2) b).call((String) c, (Bundle) d);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
