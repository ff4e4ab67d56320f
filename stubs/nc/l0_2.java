// Stand-in for Firestore's query target (shortened name l0_2): the collection path it reads.
package nc;

public final class l0_2 {
    public final String a;

    public l0_2(String a) {
        this.a = a;
    }
}
