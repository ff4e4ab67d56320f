// Stand-in for Media3's notification controller listener (shortened name z0_2): the manager and its session.
package m5;

public class z0_2 {
    public final a1_2 a;
    public final i1_2 b;

    public z0_2(a1_2 a, i1_2 b) {
        this.a = a;
        this.b = b;
    }
}
