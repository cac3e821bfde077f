/*
 * Reports whether the active network is metered, per the given ConnectivityManager.
 */
package net;

import android.net.ConnectivityManager;

public class NetworkUtils {

    public static boolean
    isMeteredNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
