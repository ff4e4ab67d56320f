// Stand-in for Firestore's average aggregate (shortened name a_2): null when no document has a number there.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class a_2 extends d_2 {
    public a_2(v_2 path, String operator) {
        super(path, operator);
    }

    Object of(List<Map> documents) {
        double sum = 0;
        int count = 0;
        for (Map document : documents) {
            if (document.get(b) instanceof Number) {
                sum += ((Number) document.get(b)).doubleValue();
                count++;
            }
        }
        return count == 0 ? null : sum / count;
    }
}
