package receivers;

import android.net.ConnectivityManager;

/**
 * The network callback a ConnectivityMonitor registers.
 */
public class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
}
