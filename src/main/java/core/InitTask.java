/*
 * Runs one camera initialisation: it stores the given context's application context on the
 * initializer, then completes the completer with null. A RuntimeException thrown on the way
 * completes it exceptionally instead, so the holder of the completer's future sees one outcome or
 * the other.
 */
package core;

import android.content.Context;

import java.util.concurrent.Executor;

import futures.Completer;

/** One camera initialisation attempt: sets up the initializer, then completes with null or the failure. */
public class InitTask implements Runnable {
    private final CameraInitializer initializer;
    private final Context context;
    private final Completer completer;

    public InitTask(CameraInitializer initializer, Context context, Executor executor, int attempt, Completer completer,
            long startedAt) {
        this.initializer = initializer;
        this.context = context;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            initializer.context = context.getApplicationContext();
            completer.set(null);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught; any other throwable leaves the completer unset.
            completer.setException(e);
        }
    }
}
