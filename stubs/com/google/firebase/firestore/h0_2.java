// Stand-in for a Firestore listener and runnable (shortened name h0_2): as listener it completes a call (kind 13), as runnable it persists an event (kind 20).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.function.Function;

public final class h0_2 implements OnCompleteListener, Runnable {
    public final Object a;
    public final Object b;
    public final Object c;

    public h0_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    // Kind 13: the call is ready; send it the request (c) and settle the source (b) with the answer.
    @Override
    public void onComplete(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) b;
        if (!task.isSuccessful()) {
            source.setException(task.getException());
            return;
        }
        try {
            source.setResult(((Function) task.getResult()).apply(c));
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    // Kind 20: persist the event (c) for its context (b) in the scheduler's (a) store.
    @Override
    public void run() {
        ((x8.a_2) a).d.persist((s8.i_2) b, (s8.h_2) c);
    }
}
