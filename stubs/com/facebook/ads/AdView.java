// Stand-in for the ad SDK's banner AdView: the SDK is not served by any registry; an empty view in
// which no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing and never fills the view, unlike the SDK, which fetches and shows a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
