/*
 * Callbacks for handling an intent, starting a job with its parameters, and stopping a job by id.
 */
package app.worker;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobIntentListener {
    void onHandleIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int id);
}
