package app.fakecall.ui;

import android.content.Context;
import android.view.View;

import com.sytelor.fakecall.R;

/**
 * Click listener of the ring-time dialog's buttons: sets and saves the ring time in seconds, shows
 * it on the settings tab and closes the dialog.
 */
public final class RingTimeClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public RingTimeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        int seconds;
        if (id == R.id.sec_10) {
            seconds = 10;
        } else if (id == R.id.sec_20) {
            seconds = 20;
        } else if (id == R.id.sec_30) {
            seconds = 30;
        } else if (id == R.id.sec_40) {
            seconds = 40;
        } else if (id == R.id.sec_50) {
            seconds = 50;
        } else {
            seconds = 60;
        }
        fragment.ringSeconds = seconds;
        fragment.requireActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit().putInt("ringTime", seconds).apply();
        fragment.timerButton.setText(seconds + " Sec");
        fragment.dialog.dismiss();
    }
}
