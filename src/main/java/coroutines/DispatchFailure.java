package coroutines;

/**
 * A dispatcher failed; the message names the dispatcher and the context.
 */
public final class DispatchFailure extends RuntimeException {
    public DispatchFailure(Throwable cause, TaskDispatcher dispatcher, Object context) {
        super("Dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
