// Stand-in for Firestore's query target message (shortened name b3_2): the parent and the structured query.
package fe;

public final class b3_2 {
    public final String parent;
    public final v2_2 query;

    public b3_2(String parent, v2_2 query) {
        this.parent = parent;
        this.query = query;
    }

    public String C() {
        return parent;
    }

    public v2_2 D() {
        return query;
    }
}
