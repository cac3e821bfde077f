/*
 * Receives interstitial ad callbacks for QuescatActivity; the constructor keeps nothing from the
 * activity and every callback body is empty, so loading, showing, clicking or failing ads changes
 * nothing on that screen.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.computereducation.activity.QuescatActivity;

public class QuescatAdListener implements InterstitialAdListener {

    public QuescatAdListener(QuescatActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}
