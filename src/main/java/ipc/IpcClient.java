package ipc;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends requests to a service over a messenger; its connections run on the executor.
 */
public final class IpcClient {
    public final Context context;
    public final ScheduledExecutorService executor;

    public IpcClient(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }
}
