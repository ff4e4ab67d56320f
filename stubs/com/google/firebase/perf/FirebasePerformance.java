// Stand-in for Firebase Performance: the component for one app.
package com.google.firebase.perf;

import cb.h_2;

public final class FirebasePerformance {
    public final h_2 app;

    public FirebasePerformance(h_2 app) {
        this.app = app;
    }
}
