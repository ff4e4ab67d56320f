package core;

import android.content.Context;

import java.util.concurrent.Executor;

/** Initialises the camera stack on its executor; keeps the app context. */
public class CameraInitializer {
    public final Executor executor;
    public Context context;

    public CameraInitializer(Executor executor) {
        this.executor = executor;
    }
}
