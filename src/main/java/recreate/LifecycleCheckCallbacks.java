/*
 * Implements every activity lifecycle callback with an empty body, so registering it observes
 * nothing by itself; it only carries an activity object in its field.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered while an activity is recreated; activity is the one it was handed.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Nothing in this class reads or writes it; whoever registers the callbacks sets it.
     */
    public Object activity;

    /**
     * This callback and each one below does nothing, whatever activity or bundle it receives.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
