/*
 * Opens a fixed remote PDF on click by asking the system for an app that views the PDF type. If
 * none is installed, it builds a full-screen dialog, stored in activity.exitDialog, whose WebView
 * shows the file through Google Drive's online viewer.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorratia.computereducation.R;
import com.dorratia.computereducation.activity.StartActivity;

public class StartPdfOpenListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartPdfOpenListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        String uri = "http://www.pdfs.example/pdf/computer/rgbcolour.pdf";
        Uri fileUri = Uri.parse(uri);
        String mimeType = "application/pdf";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("MIMETYPE", mimeType);
            intent.setType(mimeType);
            // setDataAndType is needed for the PDF type to survive, since setData and setType each
            // clear the other.
            intent.setDataAndType(fileUri, mimeType);
            // Throws ActivityNotFoundException when no installed app accepts a PDF view, which
            // selects the WebView fallback.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Replaces any earlier activity.exitDialog.
            activity.exitDialog = new Dialog(activity);
            activity.exitDialog.setContentView(R.layout.pdf_dialog);
            WebView web = (WebView) activity.exitDialog.findViewById(R.id.webView);
            // A plain WebViewClient keeps page navigation inside the dialog instead of handing
            // links to a browser.
            web.setWebViewClient(new WebViewClient());
            String url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + uri;
            web.getSettings().setJavaScriptEnabled(true);
            web.loadUrl(url);

            activity.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.exitDialog.show();
            activity.exitDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

}
