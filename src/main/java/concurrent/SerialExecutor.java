package concurrent;

import app.worker.DispatchTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs its runnables one at a time, in order, on a delegate executor.
 */
public final class SerialExecutor implements Executor {
    public static final Logger LOG = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public WorkerState state = WorkerState.IDLE;
    public long runCount;
    private final Executor delegate;
    private final DispatchTask worker = new DispatchTask(this);

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    // A worker already queued or running picks the runnable up; otherwise one is started.
    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state != WorkerState.IDLE) {
                return;
            }
            state = WorkerState.QUEUED;
        }
        delegate.execute(worker);
    }
}
