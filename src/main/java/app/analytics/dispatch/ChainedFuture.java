package app.analytics.dispatch;

import completion.Completer;

import java.util.concurrent.Future;

/**
 * Completes its completer with the outcome of the input future; the input is dropped once read.
 */
public class ChainedFuture extends CompletableBase {
    public Future inputFuture;

    public ChainedFuture(Future inputFuture, Completer completer) {
        this.inputFuture = inputFuture;
        this.completer = completer;
    }
}
