package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * Builds a new menu dialog on every tap, replacing activity.menuDialog, and wires its four icons
 * to their actions.
 */
public class StartMenuClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartMenuClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Submenus close before the new dialog opens.
        this.activity.clearTileAnimations();
        this.activity.tileLowerRight.startAnimation(this.activity.clickAnim);
        this.activity.playSound("click.mp3");
        this.activity.menuDialog = new Dialog(this.activity);
        this.activity.menuDialog.setCanceledOnTouchOutside(true);
        this.activity.menuDialog.setContentView(2131427383);
        this.activity.privacyIcon = (ImageView) this.activity.menuDialog.findViewById(2131230849);
        this.activity.rateIcon = (ImageView) this.activity.menuDialog.findViewById(2131230851);
        this.activity.feedbackIcon = (ImageView) this.activity.menuDialog.findViewById(2131230836);
        this.activity.shareIcon = (ImageView) this.activity.menuDialog.findViewById(2131230852);
        // Icons are sized to a ninth of the screen width
        StartActivity startActivity = this.activity;
        // Integer division: a 1080 px wide display gives 120 by 120 icons, and a 1000 px display
        // gives 111.
        startActivity.setIconSize(startActivity.privacyIcon, startActivity.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        StartActivity startActivity2 = this.activity;
        startActivity2.setIconSize(startActivity2.rateIcon, startActivity2.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        StartActivity startActivity3 = this.activity;
        startActivity3.setIconSize(startActivity3.feedbackIcon, startActivity3.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        StartActivity startActivity4 = this.activity;
        startActivity4.setIconSize(startActivity4.shareIcon, startActivity4.getDisplaySize().x / 9, this.activity.getDisplaySize().x / 9);
        this.activity.privacyIcon.setOnClickListener(new PrivacyClickListener(this.activity));
        this.activity.rateIcon.setOnClickListener(new RateAppClickListener(this.activity));
        this.activity.feedbackIcon.setOnClickListener(new FeedbackClickListener(this.activity));
        this.activity.shareIcon.setOnClickListener(new ShareAppClickListener(this.activity));
        // A fully transparent window background leaves only the layout's own drawing visible.
        this.activity.menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.activity.menuDialog.show();
        // Full-width dialog pinned to the top of the screen
        Window window = this.activity.menuDialog.getWindow();
        // Applied after show(), to the window of the dialog just shown.
        window.setLayout(-1, -2);
        window.setGravity(48);
    }
}
