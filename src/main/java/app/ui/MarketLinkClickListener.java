/*
 * Builds the market URI from the given context's package name, so the link follows whatever
 * package the app is installed under.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Closes the rate prompt, then opens this app's store page through the given context.
 */
public class MarketLinkClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final Context context;

    public MarketLinkClickListener(StartActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        this.activity.playSound("click.mp3");
        this.activity.exitDialog.dismiss();
        // No catch surrounds this call, so when no app handles market URIs the
        // ActivityNotFoundException propagates out of onClick.
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName())));
    }
}
