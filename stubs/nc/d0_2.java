// Stand-in for Firestore's core query (shortened name d0_2): its collection path (a) and its cached target (d).
package nc;

public final class d0_2 {
    public final String a;
    public l0_2 d;

    public d0_2(String a) {
        this.a = a;
    }

    public l0_2 j(String path) {
        return new l0_2(path);
    }
}
