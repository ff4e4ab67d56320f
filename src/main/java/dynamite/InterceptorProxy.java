package dynamite;

import app.worker.InterceptorHook;

/**
 * The app's event interceptor as handed across to measurement.
 */
public final class InterceptorProxy implements InterceptorHook {
}
