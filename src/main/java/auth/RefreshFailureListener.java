package auth;

import app.worker.DispatchTask;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Reports a failed token refresh to the task's refresher, which tries again up to maxFailures times.
 */
public final class RefreshFailureListener implements OnFailureListener {
    private final DispatchTask task;
    private final int maxFailures;

    public RefreshFailureListener(DispatchTask task, int maxFailures) {
        this.task = task;
        this.maxFailures = maxFailures;
    }

    @Override
    public void onFailure(Exception error) {
        TokenRefresher refresher = (TokenRefresher) task.target;
        TokenRefresher.LOG.e("Failed to refresh token: " + error);
        if (refresher.failures < maxFailures) {
            refresher.retry();
        }
    }
}
