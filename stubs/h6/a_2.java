// Stand-in for Guava's future helpers (shortened name a_2).
package h6;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class a_2 {
    // The value of a future that must already be done.
    public static Object p(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
