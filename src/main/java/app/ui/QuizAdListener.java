/*
 * Implements InterstitialAdListener for the quiz screen with empty callbacks, so ad loading,
 * display, dismissal, clicks and impressions trigger no action.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.computereducation.activity.QuizActivity;

public class QuizAdListener implements InterstitialAdListener {

    public QuizAdListener(QuizActivity activity){
    }

    /**
     * Errors are ignored here, so a failed ad produces no log and no message.
     */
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
