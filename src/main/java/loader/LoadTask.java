package loader;

import android.os.Handler;
import android.os.Looper;

import app.worker.DispatchTask;

import content.AsyncLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One load of its loader: runs the load, then hands the result back on the main thread.
 */
public final class LoadTask implements Runnable {
    public final AsyncLoader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile TaskStatus status = TaskStatus.PENDING;

    public LoadTask(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Object result = cancelled.get() ? null : loader.load.get();
        new Handler(Looper.getMainLooper()).post(new DispatchTask(17, result, this));
    }
}
