// Stand-in for Firestore's count aggregation message (shortened name t1_2).
package fe;

public final class t1_2 {
    private static final t1_2 DEFAULT = new t1_2();

    public static t1_2 z() {
        return DEFAULT;
    }
}
