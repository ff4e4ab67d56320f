package ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.SparseArray;

import app.worker.DispatchTask;

import errors.RequestFailure;

import java.util.ArrayDeque;

/**
 * A connection to the service: requests waiting to be sent, and sent ones waiting for an answer.
 */
public final class MessengerConnection implements ServiceConnection {
    public final IpcClient client;
    // 0 idle, 1 binding, 2 bound, 3 unbinding.
    public int state;
    public MessengerWrapper messenger;
    public final ArrayDeque<Request> queue = new ArrayDeque<>();
    public final SparseArray<Request> pending = new SparseArray<>();

    public MessengerConnection(IpcClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.executor.execute(new DispatchTask(14, this, binder));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fail("Service disconnected");
    }

    // Rejects every queued and pending request with the reason.
    public synchronized void fail(String reason) {
        RequestFailure failure = new RequestFailure(reason, null);
        for (Request request : queue) {
            request.reject(failure);
        }
        for (int i = 0; i < pending.size(); i++) {
            pending.valueAt(i).reject(failure);
        }
        queue.clear();
        pending.clear();
    }

    // Unbinds once nothing is queued or waiting for an answer.
    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && pending.size() == 0) {
            state = 3;
            client.context.unbindService(this);
        }
    }
}
