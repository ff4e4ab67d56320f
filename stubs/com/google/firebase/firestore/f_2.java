// Stand-in for Firestore's aggregate query snapshot (shortened name f_2): the query and its values by alias.
package com.google.firebase.firestore;

import java.util.Map;

public class f_2 {
    public final e_2 query;
    public final Map data;

    public f_2(e_2 query, Map data) {
        this.query = query;
        this.data = data;
    }

    public long a() {
        return ((Number) data.get("count")).longValue();
    }

    public Object b(d_2 field) {
        return data.get(field.c);
    }

    public Object c(d_2 field) {
        return b(field);
    }
}
