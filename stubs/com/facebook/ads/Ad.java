// Stand-in for the ad SDK's Ad interface: the SDK is not served by any registry; the app only
// receives it in listener callbacks.
package com.facebook.ads;

public interface Ad {
}
