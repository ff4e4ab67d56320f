package app.analytics.dispatch;

import completion.Completer;

/**
 * A future whose outcome goes to its completer, when one is set.
 */
public class CompletableBase {
    public Completer completer;

    public boolean cancel(boolean mayInterruptIfRunning) {
        return completer != null && completer.setCancelled();
    }
}
