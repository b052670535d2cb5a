/*
 * Records which of seven screen-style checks on AllScreens is ticked, with one selector value (0
 * to 6) per check. A tick unticks the other six and stores a lowercase key in selectedScreen and a
 * display label in pendingScreen; an untick sets both to "". ClickDispatcher later saves those two
 * fields, or shows a toast instead when selectedScreen is empty.
 */
package app.fakecall.ui;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.sytelor.fakecall.AllScreens;

// Keeps the screen-style choices mutually exclusive; the default case forwards a Chip's check change.
public final class OsChoiceListener implements CompoundButton.OnCheckedChangeListener {

    public final int selector;

    /**
     * For selectors 0 to 6 the callback must be the AllScreens activity; for any other value it
     * must be a Chip, or the cast fails.
     */
    public final KeyEvent.Callback target;

    public OsChoiceListener(KeyEvent.Callback callback, int i) {
        this.selector = i;
        this.target = callback;
    }

    @Override 
    public final void onCheckedChanged(CompoundButton chip, boolean isChecked) {
        int i = this.selector;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                AllScreens iosScreens = (AllScreens) callback;
                // The six unticks run before the two assignments. CompoundButton fires its
                // listener only on a real state change, so if a previously ticked check carries
                // one of these listeners, its untick branch runs now and blanks both fields.
                // Assigning afterwards keeps this choice instead of losing it.
                if (isChecked) {
                    iosScreens.oneUiCheck.setChecked(false);
                    iosScreens.miuiCheck.setChecked(false);
                    iosScreens.whatsappCheck.setChecked(false);
                    iosScreens.emuiCheck.setChecked(false);
                    iosScreens.androidCheck.setChecked(false);
                    iosScreens.oppoCheck.setChecked(false);
                    iosScreens.selectedScreen = "ios";
                    iosScreens.pendingScreen = "IOS";
                    return;
                }
                // After an untick, no style is selected until another one is ticked.
                iosScreens.selectedScreen = "";
                iosScreens.pendingScreen = "";
                return;

            case 1:
                AllScreens oneUiScreens = (AllScreens) callback;
                // Same pattern for selector 1, written with an else branch instead of an early
                // return; the effect is identical.
                if (isChecked) {
                    oneUiScreens.iosCheck.setChecked(false);
                        oneUiScreens.miuiCheck.setChecked(false);
                        oneUiScreens.whatsappCheck.setChecked(false);
                        oneUiScreens.emuiCheck.setChecked(false);
                        oneUiScreens.androidCheck.setChecked(false);
                        oneUiScreens.oppoCheck.setChecked(false);
                        oneUiScreens.selectedScreen = "oneui";
                        oneUiScreens.pendingScreen = "One UI";
                } else {
                    oneUiScreens.selectedScreen = "";
                    oneUiScreens.pendingScreen = "";
                }
                return;

            case 2:
                AllScreens miuiScreens = (AllScreens) callback;
                // Selector 2 unticks the other six, then sets its key and label.
                if (isChecked) {
                    miuiScreens.iosCheck.setChecked(false);
                    miuiScreens.oneUiCheck.setChecked(false);
                    miuiScreens.whatsappCheck.setChecked(false);
                    miuiScreens.emuiCheck.setChecked(false);
                    miuiScreens.androidCheck.setChecked(false);
                    miuiScreens.oppoCheck.setChecked(false);
                    miuiScreens.selectedScreen = "miui";
                    miuiScreens.pendingScreen = "MIUI";
                    return;
                }
                miuiScreens.selectedScreen = "";
                miuiScreens.pendingScreen = "";
                return;

            case 3:
                AllScreens whatsappScreens = (AllScreens) callback;
                // Selector 3 follows the same order, so clearing an earlier selection can't
                // overwrite the new values.
                if (isChecked) {
                    whatsappScreens.iosCheck.setChecked(false);
                        whatsappScreens.oneUiCheck.setChecked(false);
                        whatsappScreens.miuiCheck.setChecked(false);
                        whatsappScreens.emuiCheck.setChecked(false);
                        whatsappScreens.androidCheck.setChecked(false);
                        whatsappScreens.oppoCheck.setChecked(false);
                        whatsappScreens.selectedScreen = "whatsapp";
                        whatsappScreens.pendingScreen = "Whatsapp";
                } else {
                    whatsappScreens.selectedScreen = "";
                    whatsappScreens.pendingScreen = "";
                }
                return;
                
            case 4:
                AllScreens emuiScreens = (AllScreens) callback;
                // Selector 4 follows the same rule: every other check is set to false before this
                // option's key and label are stored.
                if (isChecked) {
                    emuiScreens.iosCheck.setChecked(false);
                    emuiScreens.oneUiCheck.setChecked(false);
                    emuiScreens.miuiCheck.setChecked(false);
                    emuiScreens.whatsappCheck.setChecked(false);
                    emuiScreens.androidCheck.setChecked(false);
                    emuiScreens.oppoCheck.setChecked(false);
                    emuiScreens.selectedScreen = "emui";
                    emuiScreens.pendingScreen = "EMUI";
                    return;
                }
                emuiScreens.selectedScreen = "";
                emuiScreens.pendingScreen = "";
                return;
                
            case 5:
                AllScreens androidScreens = (AllScreens) callback;
                // Selector 5 likewise unticks the remaining six, including the check for selector
                // 6.
                if (isChecked) {
                    androidScreens.iosCheck.setChecked(false);
                    androidScreens.oneUiCheck.setChecked(false);
                    androidScreens.miuiCheck.setChecked(false);
                    androidScreens.whatsappCheck.setChecked(false);
                    androidScreens.emuiCheck.setChecked(false);
                    androidScreens.oppoCheck.setChecked(false);
                    androidScreens.selectedScreen = "android";
                    androidScreens.pendingScreen = "Android";
                    return;
                }
                androidScreens.selectedScreen = "";
                androidScreens.pendingScreen = "";
                return;
                
            case 6:
                AllScreens oppoScreens = (AllScreens) callback;
                // Selector 6 is the last option, and its unticks cover the checks of selectors 0
                // to 5.
                if (isChecked) {
                    oppoScreens.iosCheck.setChecked(false);
                        oppoScreens.oneUiCheck.setChecked(false);
                        oppoScreens.miuiCheck.setChecked(false);
                        oppoScreens.whatsappCheck.setChecked(false);
                        oppoScreens.emuiCheck.setChecked(false);
                        oppoScreens.androidCheck.setChecked(false);
                        oppoScreens.selectedScreen = "oppo";
                        oppoScreens.pendingScreen = "Oppo";
                } else {
                    oppoScreens.selectedScreen = "";
                    oppoScreens.pendingScreen = "";
                }
                return;
                
            default:
                // The Chip's own OnCheckedChangeListener, if one is set, receives the same button
                // and state; with none set, the event is dropped.
                CompoundButton.OnCheckedChangeListener listener = ((Chip) callback).i;
                if (listener != null) {
                    listener.onCheckedChanged(chip, isChecked);
                    return;
                }
                return;
        }
    }
}
