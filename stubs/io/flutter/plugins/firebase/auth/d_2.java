// Stand-in for a Firebase plugin runnable that picks its work by kind (shortened name d_2).
package io.flutter.plugins.firebase.auth;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class d_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public d_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // The app (b) as the plugin's message, to the source (c).
                ((TaskCompletionSource) c).setResult(new qg.j((cb.h_2) b));
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
