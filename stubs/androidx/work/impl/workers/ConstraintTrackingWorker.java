// Stand-in for WorkManager's constraint tracking worker: its lock (X), the retry request (Y) and its result future (Z).
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public final Object X = new Object();
    public volatile boolean Y;
    public final SettableFuture Z = new SettableFuture();
}
