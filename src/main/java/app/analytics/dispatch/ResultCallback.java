package app.analytics.dispatch;

import futures.ResultListener;

/**
 * Receives the outcome of a done future.
 */
public interface ResultCallback extends ResultListener {
}
