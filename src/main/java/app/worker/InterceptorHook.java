package app.worker;

/**
 * An event interceptor the app hands to measurement.
 */
public interface InterceptorHook {
}
