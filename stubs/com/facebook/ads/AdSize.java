// Stand-in for the ad SDK's AdSize: the SDK is not served by any registry; only names the banner
// size the app asks for.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
