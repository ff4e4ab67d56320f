// Stand-in for Firestore's channel (shortened name o_2): the queue (a) and the call provider (d).
package tc;

public final class o_2 {
    public final uc.f_2 a;
    public final yb.c_2 d;

    public o_2(uc.f_2 a, yb.c_2 d) {
        this.a = a;
        this.d = d;
    }
}
