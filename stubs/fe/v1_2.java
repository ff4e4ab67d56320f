// Stand-in for Firestore's sum aggregation message (shortened name v1_2).
package fe;

import com.google.protobuf.h0_2;

public final class v1_2 {
    public l2_2 a;

    public static h0_2 A() {
        return new h0_2(new v1_2());
    }

    public static void z(v1_2 message, l2_2 field) {
        message.a = field;
    }
}
