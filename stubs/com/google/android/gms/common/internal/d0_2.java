// Stand-in for Play services' precondition checks (shortened name d0_2).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class d0_2 {
    private d0_2() {
    }

    public static void c(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String g(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static Object j(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static void l(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void m(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
