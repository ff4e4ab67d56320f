package coroutines;

/**
 * Hands a task's uncaught exception to the current thread's handler.
 */
public final class ExceptionHandlers {
    private ExceptionHandlers() {
    }

    public static void handle(Throwable error, Object context) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
