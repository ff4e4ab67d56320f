// Stand-in for Media3's controller callback (shortened name q2_2): the controller's binder interface.
package m5;

import android.os.IInterface;

public class q2_2 {
    public final IInterface a;

    public q2_2(IInterface a) {
        this.a = a;
    }
}
