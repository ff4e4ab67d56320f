// Stand-in for Firestore's aggregation message (shortened name w1_2): one of count, sum or average, and its alias.
package fe;

import com.google.protobuf.h0_2;

public final class w1_2 {
    public t1_2 count;
    public v1_2 sum;
    public r1_2 average;
    public String alias;

    public static h0_2 D() {
        return new h0_2(new w1_2());
    }

    public static void z(w1_2 message, t1_2 count) {
        message.count = count;
    }

    public static void A(w1_2 message, v1_2 sum) {
        message.sum = sum;
    }

    public static void B(w1_2 message, r1_2 average) {
        message.average = average;
    }

    public static void C(w1_2 message, String alias) {
        message.alias = alias;
    }
}
