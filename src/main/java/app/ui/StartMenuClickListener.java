/*
 * Builds and shows the start screen's menu dialog with privacy, rate, feedback and share icons.
 * Each tap creates a new Dialog and stores it and its four icon views in StartActivity fields. It
 * sizes the icons from the display width and gives each icon its own listener. Those listeners
 * later read the same fields, such as rateIcon or feedbackIcon, to animate the icon that was
 * tapped. Touching outside the dialog closes it.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;

import com.dorratia.computereducation.R;
import com.dorratia.computereducation.activity.StartActivity;

public class StartMenuClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartMenuClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tiles' animations stop before the new dialog opens.
        this.activity.clearTileAnimations();
        this.activity.tileLowerRight.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        this.activity.menuDialog = new Dialog(this.activity);
        this.activity.menuDialog.setCanceledOnTouchOutside(true);
        this.activity.menuDialog.setContentView(R.layout.menu_dialog);
        this.activity.privacyIcon = (ImageView) this.activity.menuDialog.findViewById(R.id.menu_privacy);
        this.activity.rateIcon = (ImageView) this.activity.menuDialog.findViewById(R.id.menu_rate);
        this.activity.feedbackIcon = (ImageView) this.activity.menuDialog.findViewById(R.id.menu_feedback);
        this.activity.shareIcon = (ImageView) this.activity.menuDialog.findViewById(R.id.menu_share);
        // Icons are sized to a ninth of the screen width
        // Integer division: a 1080 px wide display gives 120 by 120 icons, and a 1000 px display
        // gives 111.
        this.activity.setIconSize(this.activity.privacyIcon, this.activity.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        // Width and height both use the display width divided by 9, so every icon comes out
        // square.
        this.activity.setIconSize(this.activity.rateIcon, this.activity.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        this.activity.setIconSize(this.activity.feedbackIcon, this.activity.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        this.activity.setIconSize(this.activity.shareIcon, this.activity.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        // New listener objects are made on each menu opening; each holds only the activity and
        // reads the current icon fields when clicked.
        this.activity.privacyIcon.setOnClickListener(new PrivacyClickListener(this.activity));
        this.activity.rateIcon.setOnClickListener(new RateAppClickListener(this.activity));
        this.activity.feedbackIcon.setOnClickListener(new FeedbackClickListener(this.activity));
        this.activity.shareIcon.setOnClickListener(new ShareAppClickListener(this.activity));
        this.activity.menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity.menuDialog.show();
        // Full-width dialog pinned to the top of the screen
        Window window = this.activity.menuDialog.getWindow();
        // The width, height and gravity are set on the window after show(), so they apply to the
        // dialog as displayed.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }
}
