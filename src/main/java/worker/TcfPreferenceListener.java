package worker;

import android.content.SharedPreferences;

/**
 * Rereads the TCF data on the worker thread when an IABTCF_ preference changes.
 */
public final class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventManager manager;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (key != null && key.startsWith("IABTCF_")) {
            manager.tcfTask.hub.workerThread.post(manager.tcfTask);
        }
    }
}
