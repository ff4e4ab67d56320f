// Stand-in for Firestore's structured query message (shortened name v2_2): the collection it reads.
package fe;

public final class v2_2 {
    public final String a;

    public v2_2(String a) {
        this.a = a;
    }
}
