// Stand-in for the callback-to-future adapter's completer (shortened name h_2): settles its future.
package y0;

import java.util.concurrent.CompletableFuture;

public class h_2 {
    public final CompletableFuture future = new CompletableFuture();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean b(Throwable failure) {
        return future.completeExceptionally(failure);
    }
}
