// Stand-in for Firestore's aggregation query request message (shortened name m1_2).
package fe;

import com.google.protobuf.h0_2;

/**
 * C wraps a fresh message in a builder, while B returns one shared default instance.
 */
public final class m1_2 {
    private static final m1_2 DEFAULT = new m1_2();

    public String parent;
    public y1_2 query;

    public static h0_2 C() {
        return new h0_2(new m1_2());
    }

    public static m1_2 B() {
        return DEFAULT;
    }

    public static void z(m1_2 message, String parent) {
        message.parent = parent;
    }

    public static void A(m1_2 message, y1_2 query) {
        message.query = query;
    }
}
