// Stand-in for the ad SDK's AudienceNetworkAds: the SDK is not served by any registry; no ad ever
// loads, so there is nothing to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, while the SDK sets itself up in this call.
     */
    public static void initialize(Context context) {
    }
}
