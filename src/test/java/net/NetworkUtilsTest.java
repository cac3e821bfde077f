/*
 * Checks that NetworkUtils.isMeteredNetwork reads the active network from the ConnectivityManager
 * it is given: with a connected mobile network active it reports metered, and with a connected
 * Wi-Fi network it does not.
 */
package net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    @Test
    public void meteredFollowsActiveNetwork() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE));
        assertTrue(NetworkUtils.isMeteredNetwork(manager));
        shadowOf(manager).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI));
        assertFalse(NetworkUtils.isMeteredNetwork(manager));
    }

    /**
     * Builds a connected, available NetworkInfo of the given type with subtype 0; the shadow's
     * factory takes detailed state, type, subtype, availability and state in that order.
     */
    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
    }
}
