// Stand-in for Firestore's datastore (shortened name h_2): serializer, queue and channel.
package tc;

public final class h_2 {
    public final s_2 a;
    public final uc.f_2 b;
    public final o_2 c;

    public h_2(s_2 a, uc.f_2 b, o_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
