// Stand-in for WorkManager's settable result future: keeps the result it is set with, or the future it is set from.
package androidx.work.impl.utils.futures;

import futures.PendingResult;

public class SettableFuture {
    public Object value;
    public PendingResult source;

    public void i(Object value) {
        this.value = value;
    }

    public void k(PendingResult source) {
        this.source = source;
    }
}
