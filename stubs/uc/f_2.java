// Stand-in for Firestore's async queue (shortened name f_2): its executor.
package uc;

import java.util.concurrent.Executor;

public final class f_2 {
    public final Executor a;

    public f_2(Executor a) {
        this.a = a;
    }
}
