package dispatch;

import coroutines.DispatchFailure;
import coroutines.TaskDispatcher;

public final class DispatchUtil {
    private DispatchUtil() {
    }

    // Any failure of the dispatcher comes back as a DispatchFailure.
    public static void dispatchSafely(TaskDispatcher dispatcher, Object context, Runnable task) {
        try {
            dispatcher.dispatch(context, task);
        } catch (Throwable error) {
            throw new DispatchFailure(error, dispatcher, context);
        }
    }
}
