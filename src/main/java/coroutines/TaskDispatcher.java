package coroutines;

/**
 * Runs tasks for a context on threads of its choosing.
 */
public abstract class TaskDispatcher {
    public boolean needsDispatch(Object context) {
        return true;
    }

    public abstract void dispatch(Object context, Runnable task);
}
