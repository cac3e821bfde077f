/*
 * Privacy policy screen. It fills a set of text views with fixed policy paragraphs, turns on the
 * up arrow in the action bar, and starts loading an interstitial ad with a PrivacyAdListener
 * attached. Leaving by back or by the up arrow both go through closeWithAd, which shows the ad
 * only if it has finished loading. It then plays a click sound, finishes and sets the exit
 * transition. onDestroy releases the ad.
 */
package com.dorratia.computereducation.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dorratia.computereducation.R;

import app.ui.PrivacyAdListener;

public class PrivacyActivity extends BaseActivity {
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutandprivacy);
        // The second argument is a mask that limits the change to DISPLAY_HOME_AS_UP, so every
        // other display flag keeps its current value while the up arrow is switched on.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        // Html.fromHtml turns the font tag into a coloured span, so the title renders white
        // without a custom toolbar style.
        getSupportActionBar().setTitle( Html.fromHtml("<font color=\"#ffffff\"> Privacy Policy </font>"));
        // Each id must exist in the aboutandprivacy layout. findViewById returns null for an id it
        // cannot find, and the matching setText below would then throw.
        TextView ourText = (TextView) findViewById(R.id.ourheaading);
        TextView contactText = (TextView) findViewById(R.id.contactheaading);
        TextView securityText = (TextView) findViewById(R.id.securityheading);
        TextView nonPersonalText = (TextView) findViewById(R.id.nonpersonalheading);
        TextView emailText = (TextView) findViewById(R.id.emailheaading);
        TextView usernameText = (TextView) findViewById(R.id.usernameheading);
        TextView complianceText = (TextView) findViewById(R.id.complianceheading);
        TextView changesText = (TextView) findViewById(R.id.changesheading);
        TextView forsmsspam = (TextView) findViewById(R.id.forsmsspam);
        TextView questionsheading = (TextView) findViewById(R.id.questionsheading);
        TextView updatesheading = (TextView) findViewById(R.id.updatesheading);
        ourText.setText("We are the sole owners of the information collected on this site. We only have access to/collect information that you voluntarily give us via direct contact from you. We will not sell this information to anyone." + "Unless you ask us not to, we may contact you via email in the future to tell you about specials, new products or services, or changes to this privacy policy. The app is for daily and normal use by individuals, any commercial use of the app is strictly prohibited.\n\nDeveloper is not responsible for any kind of problems/loss faced to user. The app does not contain any viruses.\n\nThere is No any code or script has been written that can harm your phone,or device your are using. The app does not make any call.\n\nDeveloper is not responsible at all for any kind of damage or anything loss.\n\nThe app is for fun only, there is no intention to harm anyone any kindof physically and mentally.");
        contactText.setText("You may opt out of any future contacts from us at any time, contacting us on by email at support@apps.example By contacting us via support@apps.example you can also: see what data we have about you if any, change/correct any data we have about you, have us delete any data we have about you, express any concern you have about our use of your data.");
        securityText.setText("We take every possible precaution to protect personal information from misuse, loss or unauthorized access, however, we cannot pledge that personal information will not be vulnerable to unauthorized access. Therefore, we have put various safeguards to secure customer’s personal information." );
        nonPersonalText.setText("We may collect non-personal information, such as data that does not allow direct association with any specific individual. Non-personal data is collected, used, transferred, and disclosed for a number of purposes. These purposes include the use of cookies and other technologies that give us a better understanding of our users' needs. We use information collected from cookies to improve users' experience and the overall quality of our services.");
        emailText.setText("No personal information will be collected when you are using this app. When you use our email support services, we collect your correspondence in order to build up a public knowledge base, which will be available to all users of the site. Your correspondence will most likely not be used verbatim, but paraphrased in an FAQ format. We use the information collected through this app product: (I) to communicate with you; (II) to process your requests and transactions; (III) to improve the app; (IV) to customize the services and/or products we provide to you; (V) to assist with our product and service development; (VI) to perform marketing analysis; and (VII) for other purposes related to our business");
        usernameText.setText("Our App Service does not store any other third part service passwords. Your account information is not disclosed to this app and you are free to cancel any of your social networking website connections with this app at any time.");
        complianceText.setText("We regularly review our own compliance with our Privacy Policy. If you submit a formal written complaint, we will contact you and try our best to resolve the issue.");
        changesText.setText("Our Privacy Policy may change occasionally. We will not reduce your rights under this Privacy Policy without providing explicit, advance notice. We will post any privacy policy changes on this page and, in the event of significant changes, we will provide a more prominent notice (such as an email notification).");
        questionsheading.setText("If you have any questions regarding privacy while using the Apps, please contact us via email at support@apps.example");
        updatesheading.setText("Our Privacy, Policy may change from time to time and all updates will be posted on this page.If you feel that we are not abiding by this privacy policy, you should contact us immediately via email : support@apps.example.");
        // Instantiate an InterstitialAd object.
        this.interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.account_id_3));

        // Set a listener to get notified on changes or when the user interact with the ad.
        InterstitialAdListener interstitialAdListener = new PrivacyAdListener(this);

        // Load a new interstitial ad
        // The listener is attached through the load config.
        InterstitialAd.InterstitialLoadAdConfig adConfig = this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        // Loading is asynchronous, so the user may leave before it completes; closeWithAd covers
        // that case by checking isAdLoaded instead of assuming the ad is ready.
        this.interstitialAd.loadAd(adConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up button. It leaves the same way as back.
        if (menuItem.getItemId() != android.R.id.home) {
            // Any other menu item gets the default handling and its result.
            return super.onOptionsItemSelected(menuItem);
        }
        closeWithAd();
        // Returning true marks the up arrow as consumed, so no further handling runs for it.
        return true;
    }

    /**
     * This replaces the default back behaviour entirely; closeWithAd calls finish itself, so super
     * is not needed.
     */
    @Override
    public void onBackPressed() {
        closeWithAd();
    }

    /**
     * Both branches end the same way: the click sound starts, the activity finishes and the
     * transition is set. The only difference is that a loaded ad is shown first. The sound goes
     * through the BaseActivity player, which releases itself on completion.
     */
    public void closeWithAd() {
        // Check if interstitial ad has been loaded successfully
        if (interstitialAd.isAdLoaded()) {

            // Show the ad
            interstitialAd.show();
            playSound("click.mp3");
            finish();
            // Calling this right after finish makes it apply to this exit: the first animation is
            // used for the screen being returned to and the second for this one.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else {
            playSound("click.mp3");
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before the ad object was created.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
