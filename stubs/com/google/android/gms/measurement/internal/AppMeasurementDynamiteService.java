// Stand-in for the measurement dynamite service: the hub it serves (a).
package com.google.android.gms.measurement.internal;

import app.worker.MeasurementHost;

public class AppMeasurementDynamiteService {
    public final MeasurementHost a;

    public AppMeasurementDynamiteService(MeasurementHost hub) {
        this.a = hub;
    }
}
