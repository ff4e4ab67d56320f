// Stand-in for Play services' API exception (shortened name j): the failed call's status.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class j extends Exception {
    // The status: its code and the intent that may resolve it (c).
    public static final class Status {
        public final int code;
        public final PendingIntent c;

        public Status(int code, PendingIntent c) {
            this.code = code;
            this.c = c;
        }
    }

    private final Status status;

    public j(Status status) {
        super(String.valueOf(status.code));
        this.status = status;
    }

    public int getStatusCode() {
        return status.code;
    }

    public Status getStatus() {
        return status;
    }
}
