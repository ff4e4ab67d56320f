// Stand-in for Firestore's client (shortened name j0_2): its remote store (b).
package nc;

public final class j0_2 {
    public final d3.f1_2 b;

    public j0_2(d3.f1_2 b) {
        this.b = b;
    }
}
