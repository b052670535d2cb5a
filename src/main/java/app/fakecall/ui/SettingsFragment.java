/*
 * Builds the settings screen from the fragment_settings layout and fills it from the "USERDATA"
 * preferences: a ring time in seconds (default 30) and three on/off settings that default to on.
 * The three switches get ToggleListener instances that share one editor, and the four clickable
 * views get ButtonClickListener instances with selectors 0 to 3. Creating the view also forces the
 * app into light mode.
 */
package app.fakecall.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.sytelor.fakecall.R;

public class SettingsFragment extends Fragment {

    public static final int DEFAULT_FLAG;
    
    public SwitchCompat sensorSwitch;
    
    public SwitchCompat ringtoneSwitch;
    
    public SwitchCompat vibrateSwitch;
    
    /**
     * Starts at 30 and is replaced by the stored "ringTime" on each onCreateView, where the same
     * 30 is the fallback.
     */
    public int ringSeconds = 30;
    
    public AppCompatButton timerButton;
    
    public AppCompatButton rateButton;
    public AppCompatButton shareButton;
    public AppCompatButton firstChoiceButton;
    public AppCompatButton secondChoiceButton;
    public AppCompatButton thirdChoiceButton;
    public AppCompatButton fourthChoiceButton;
    public AppCompatButton fifthChoiceButton;
    public AppCompatButton sixthChoiceButton;
    public TextView versionText;
    public TextView studioText;
    public final RingTimeClickListener ringTimeListener;
    public AlertDialog dialog;

    static {
        DEFAULT_FLAG = 0;
    }

    public SettingsFragment() {
        this.ringTimeListener = new RingTimeClickListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);

        // The "USERDATA" file holds the keys read below.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        // One editor is opened here and handed to all three toggle listeners, so they share it
        // rather than each opening their own.
        SharedPreferences.Editor startEdit = sharedPreferences.edit();

        sensorSwitch = inflate.findViewById(R.id.sensor);
        ringtoneSwitch = inflate.findViewById(R.id.ringtone);
        vibrateSwitch = inflate.findViewById(R.id.vibrate);
        timerButton = inflate.findViewById(R.id.timer);
        rateButton = inflate.findViewById(R.id.rate);
        shareButton = inflate.findViewById(R.id.share);
        studioText = inflate.findViewById(R.id.studio);
        versionText = inflate.findViewById(R.id.version);

        ringSeconds = sharedPreferences.getInt("ringTime", 30);
        // A stored ringTime of 45 shows as "45 Sec"; with nothing stored, the button reads "30
        // Sec".
        timerButton.setText(ringSeconds + " Sec");
        // The keys, in order, are "proximitySensor", "canRing" and "canVibrate"; with no stored
        // value, all three switches start checked.
        sensorSwitch.setChecked(sharedPreferences.getBoolean("proximitySensor", true));
        ringtoneSwitch.setChecked(sharedPreferences.getBoolean("canRing", true));
        vibrateSwitch.setChecked(sharedPreferences.getBoolean("canVibrate", true));

        // The listeners are attached after setChecked, so restoring the stored states does not
        // fire them.
        sensorSwitch.setOnCheckedChangeListener(new ToggleListener(this, startEdit, 0));
        ringtoneSwitch.setOnCheckedChangeListener(new ToggleListener(this, startEdit, 1));
        vibrateSwitch.setOnCheckedChangeListener(new ToggleListener(this, startEdit, 2));

        versionText.setText("v13");

        // Selectors 0 to 3 match the rate button, the share button, the studio text and the timer
        // button, in that order.
        rateButton.setOnClickListener(new ButtonClickListener(this, 0));
        shareButton.setOnClickListener(new ButtonClickListener(this, 1));
        studioText.setOnClickListener(new ButtonClickListener(this, 2));
        timerButton.setOnClickListener(new ButtonClickListener(this, 3));

        // setDefaultNightMode is app-wide, so it affects every activity, not just this fragment.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        return inflate;
    }
}
