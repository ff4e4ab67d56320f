// Stand-in for Media3's connection result (shortened name e1_2): the granted commands and layouts (null: the session's own).
package m5;

import u2.m0_2;
import wa.s0_2;

public class e1_2 {
    public final g3_2 a;
    public final m0_2 b;
    public final s0_2 c;
    public final s0_2 d;

    public e1_2(g3_2 a, m0_2 b, s0_2 c, s0_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
