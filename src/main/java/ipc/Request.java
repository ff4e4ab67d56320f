package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.RequestFailure;

/**
 * A request to the service: its id, what it asks and its data; the answer settles result.
 */
public final class Request {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    public Request(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    public void reject(RequestFailure failure) {
        result.trySetException(failure);
    }
}
