// Stand-in for the ad SDK's AdError: the SDK is not served by any registry; the app only
// receives it in onError.
package com.facebook.ads;

public interface AdError {
}
