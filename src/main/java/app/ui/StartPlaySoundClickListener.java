package app.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.dorratia.computereducation.activity.StartActivity;

/**
 * @file
 * Componente que reproduce el sonido de clic, cierra el diálogo y termina
 * la actividad de inicio junto con las demás de la tarea.
 * */
public class StartPlaySoundClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public StartPlaySoundClickListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.playSound("click.mp3");
        // The dialog is dismissed before finish(), so it is not left attached to a finishing
        // activity.
        activity.exitDialog.dismiss();
        activity.finish();
        ActivityCompat.finishAffinity(activity);
    }
}
