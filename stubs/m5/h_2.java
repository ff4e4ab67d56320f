// Stand-in for Media3's in-process connection state binder (shortened name h_2).
package m5;

import android.os.Binder;

public class h_2 extends Binder {
    public final i_2 a;

    public h_2(i_2 a) {
        this.a = a;
    }
}
