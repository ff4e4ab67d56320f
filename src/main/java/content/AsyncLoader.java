package content;

import androidx.lifecycle.e0_2;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

import loader.LoadTask;
import loader.TaskStatus;

/**
 * Loads a result off the main thread for its observer; one task runs at a time.
 */
public class AsyncLoader {
    public final Executor executor;
    public final Supplier<Object> load;
    public LoadTask task;
    public LoadTask cancellingTask;
    public boolean abandoned;
    public e0_2 observer;

    public AsyncLoader(Executor executor, Supplier<Object> load) {
        this.executor = executor;
        this.load = load;
    }

    // Starts the waiting task unless a cancelled one is still finishing.
    public void executePendingTask() {
        if (cancellingTask == null && task != null) {
            task.status = TaskStatus.RUNNING;
            executor.execute(task);
        }
    }
}
