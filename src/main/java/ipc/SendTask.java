/*
 * Drains the connection's request queue while the connection is bound (state 2). Under the
 * connection's lock, each request is moved to pending and given a 30-second timeout task; the
 * message is then sent outside the lock. When the queue is empty, the connection unbinds if
 * nothing is pending.
 */
package ipc;

import android.os.Message;
import android.os.RemoteException;

import app.worker.DispatchTask;

import java.util.concurrent.TimeUnit;

/**
 * Sends the connection's queued requests while it is bound; each one times out after 30 seconds.
 */
public final class SendTask implements Runnable {
    private final MessengerConnection connection;

    // kind 0 is the only kind: send the queue.
    public SendTask(MessengerConnection connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        while (true) {
            Request request;
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }
                request = connection.queue.poll();
                if (request == null) {
                    connection.unbindIfIdle();
                    return;
                }
                connection.pending.put(request.id, request);
                connection.client.executor.schedule(new DispatchTask(15, connection, request), 30, TimeUnit.SECONDS);
            }
            // arg1 carries the id under which the request is kept in pending.
            Message message = Message.obtain(null, request.what, request.id, 0);
            message.setData(request.data);
            try {
                connection.messenger.send(message);
            } catch (RemoteException error) {
                // A failed send rejects every queued and pending request; the next pass then finds
                // the queue empty and unbinds.
                connection.fail(error.getMessage());
            }
        }
    }
}
