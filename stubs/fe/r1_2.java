// Stand-in for Firestore's average aggregation message (shortened name r1_2).
package fe;

import com.google.protobuf.h0_2;

public final class r1_2 {
    public l2_2 a;

    public static h0_2 A() {
        return new h0_2(new r1_2());
    }

    public static void z(r1_2 message, l2_2 field) {
        message.a = field;
    }
}
