/*
 * Implements InterstitialAdListener for the story screen with empty callbacks, so ad display,
 * dismissal, loading, clicks and impressions trigger no action.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.computereducation.activity.StoryActivity;

public class StoryAdListener implements InterstitialAdListener {

    public StoryAdListener(StoryActivity activity) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Errors are ignored here, so a failed ad produces no log and no message.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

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
