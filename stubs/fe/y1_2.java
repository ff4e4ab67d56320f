// Stand-in for Firestore's structured aggregation query message (shortened name y1_2).
package fe;

import com.google.protobuf.h0_2;

import java.util.List;

public final class y1_2 {
    public v2_2 query;
    public List<w1_2> aggregations;

    public static h0_2 B() {
        return new h0_2(new y1_2());
    }

    public static void z(y1_2 message, v2_2 query) {
        message.query = query;
    }

    public static void A(y1_2 message, List aggregations) {
        message.aggregations = aggregations;
    }
}
