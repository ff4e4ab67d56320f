// Stand-in for Firestore's aggregation query response message (shortened name o1_2): the values by server alias.
package fe;

import java.util.Collections;
import java.util.Map;

public final class o1_2 {
    private static final o1_2 DEFAULT = new o1_2(Collections.emptyMap());

    public final Map a;

    public o1_2(Map a) {
        this.a = a;
    }

    public static o1_2 z() {
        return DEFAULT;
    }
}
