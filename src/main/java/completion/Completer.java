package completion;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the future handed out to a caller with a value, a failure or a cancellation.
 */
public final class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
