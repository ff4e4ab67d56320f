// Stand-in for Firestore's sum aggregate (shortened name c_2): a long while all values are whole.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class c_2 extends d_2 {
    public c_2(v_2 path, String operator) {
        super(path, operator);
    }

    Object of(List<Map> documents) {
        long whole = 0;
        double fraction = 0;
        boolean isDouble = false;
        for (Map document : documents) {
            Object value = document.get(b);
            if (value instanceof Double || value instanceof Float) {
                isDouble = true;
                fraction += ((Number) value).doubleValue();
            } else if (value instanceof Number) {
                // Overflow wraps silently here, whereas Firestore returns a double when an integer
                // sum overflows.
                whole += ((Number) value).longValue();
            }
        }
        return isDouble ? (Object) (whole + fraction) : (Object) whole;
    }
}
