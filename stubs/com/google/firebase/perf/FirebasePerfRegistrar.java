// Stand-in for Firebase Performance's component registrar.
package com.google.firebase.perf;

import cb.h_2;

import mb.t_2;

public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    // Builds the performance component for the app the container holds.
    public static FirebasePerformance a(t_2 container) {
        return new FirebasePerformance((h_2) container.a(h_2.class));
    }
}
