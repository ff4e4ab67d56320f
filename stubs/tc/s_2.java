// Stand-in for Firestore's remote serializer (shortened name s_2): targets as messages under the database name.
package tc;

import fe.b3_2;
import fe.v2_2;
import nc.l0_2;

public final class s_2 {
    public final String a;

    public s_2(String a) {
        this.a = a;
    }

    // The last path segment is the collection; the rest, under the database's documents, is the parent.
    public b3_2 A(l0_2 target) {
        int slash = target.a.lastIndexOf('/');
        String parent = a + "/documents" + (slash < 0 ? "" : "/" + target.a.substring(0, slash));
        return new b3_2(parent, new v2_2(target.a.substring(slash + 1)));
    }
}
