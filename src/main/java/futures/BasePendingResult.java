/*
 * A write-once result that threads can wait on. set, setException and cancel all go through the
 * synchronized set, so only the first call stores anything; failures and cancellation are stored
 * wrapped in FailedValue. get waits on this object's monitor until set calls notifyAll, then
 * outcome unwraps the stored value.
 */
package futures;

import failures.FailureAccess;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A result set once: value holds the value, or a FailedValue for a failure or a cancellation.
 */
public class BasePendingResult implements PendingResult, FailureAccess {
    public volatile Object value;
    private boolean done;

    /**
     * Any call after the first returns false and leaves value as it is, so a late failure cannot
     * replace a stored value.
     */
    public synchronized boolean set(Object result) {
        if (done) {
            return false;
        }
        value = result;
        done = true;
        notifyAll();
        return true;
    }

    public boolean setException(Throwable failure) {
        return set(new FailedValue(failure));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return setException(new CancellationException());
    }

    @Override
    public boolean isCancelled() {
        Object stored = value;
        // Reads the volatile value without taking the lock, so it does not block while another
        // thread holds the monitor.
        return stored instanceof FailedValue && ((FailedValue) stored).exception instanceof CancellationException;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so early wakeups only shorten the remaining wait; a 5-second
        // timeout woken after 2 seconds waits at most 3 more.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (value instanceof FailedValue) {
            Throwable failure = ((FailedValue) value).exception;
            // Cancellation is rethrown as itself rather than wrapped in ExecutionException.
            if (failure instanceof CancellationException) {
                throw (CancellationException) failure;
            }
            throw new ExecutionException(failure);
        }
        return value;
    }
}
