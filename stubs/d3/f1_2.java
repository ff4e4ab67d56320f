// Stand-in for Firestore's remote store (shortened name f1_2): whether the network may be used (b) and the datastore (f).
package d3;

public final class f1_2 {
    public final boolean b;
    public final Object f;

    public f1_2(boolean b, Object f) {
        this.b = b;
        this.f = f;
    }
}
