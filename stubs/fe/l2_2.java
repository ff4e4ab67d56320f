// Stand-in for Firestore's field reference message (shortened name l2_2).
package fe;

import com.google.protobuf.h0_2;

public final class l2_2 {
    public String a;

    public static h0_2 C() {
        return new h0_2(new l2_2());
    }

    public static void z(l2_2 message, String fieldPath) {
        message.a = fieldPath;
    }
}
