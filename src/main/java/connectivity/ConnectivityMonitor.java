/*
 * Keeps the context and its ConnectivityManager, fetched once in the constructor; getSystemService
 * can return null, and the field then stays null.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Watches the network through the context's connectivity manager.
 */
public final class ConnectivityMonitor {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public ConnectivityMonitor(Context context) {
        this.context = context;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }
}
