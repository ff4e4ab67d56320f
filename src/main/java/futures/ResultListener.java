/*
 * Callback for a finished result: onSuccess receives the value, onFailure the failure.
 */
package futures;

public interface ResultListener {
    void onSuccess(Object value);

    void onFailure(Throwable failure);
}
