/*
 * Reads the result of a future that has already completed by delegating to FutureResults.getDone;
 * a failure surfaces as ExecutionException.
 */
package futurehelpers;

import app.analytics.dispatch.FutureResults;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    private FutureValues() {
    }

    public static Object getCompleted(Future future) throws ExecutionException {
        return FutureResults.getDone(future);
    }
}
