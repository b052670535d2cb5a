/*
 * Saves a settings switch's new state to SharedPreferences under a key chosen by the action code:
 * 0 is proximitySensor, 1 is canRing, and anything else is canVibrate. Every change first shows a
 * StartAppAd, then writes isChecked through the shared editor.
 */
package app.fakecall.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.startapp.sdk.adsbase.StartAppAd;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int action;
    public final SettingsFragment fragment;
    public final SharedPreferences.Editor editor;

    public ToggleListener(SettingsFragment fragment, SharedPreferences.Editor editor, int action) {
        this.action = action;
        this.fragment = fragment;
        this.editor = editor;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (action) {
            case 0:
                StartAppAd.showAd(fragment.requireActivity());
                editor.putBoolean("proximitySensor", isChecked);
                // apply writes in the background without blocking the UI thread; because the
                // editor is reused, any other pending edits on it are saved too.
                editor.apply();
                break;
            case 1:
                StartAppAd.showAd(fragment.requireActivity());
                editor.putBoolean("canRing", isChecked);
                editor.apply();
                break;
            default:
                StartAppAd.showAd(fragment.requireActivity());
                editor.putBoolean("canVibrate", isChecked);
                editor.apply();
                break;
        }
    }
}
