/*
 * Handles two buttons by selector: 0 saves the screen style picked on AllScreens, and any other
 * value schedules a call from SelectTime. Both paths write to the shared preferences passed in and
 * close the activity when they succeed. The scheduling path also adds each new entry key to a
 * Paper book list named "keys" and starts CallScheduler with a delay.
 */
package app.fakecall.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.sytelor.fakecall.AllScreens;
import com.sytelor.fakecall.CallScheduler;
import com.sytelor.fakecall.SelectTime;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class ClickDispatcher implements View.OnClickListener {

    public final int selector;

    public final AppCompatActivity owner;

    public final SharedPreferences prefs;

    public ClickDispatcher(AppCompatActivity owner, SharedPreferences sharedPreferences, int i) {
        this.selector = i;
        this.owner = owner;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        SharedPreferences sharedPreferences = this.prefs;
        AppCompatActivity activity = this.owner;
        switch (i) {

            case 0:
                AllScreens allScreens = (AllScreens) activity;
                // selectedScreen is "" whenever no style check is ticked, because OsChoiceListener
                // clears it on untick. The toast then keeps the activity open.
                if (allScreens.selectedScreen.equals("")) {
                    Toast.makeText(allScreens, "Select A Screen", Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Stores both values OsChoiceListener set: the lowercase key under "screen" and
                // the display label under "selected_screen".
                editor.putString("screen", allScreens.selectedScreen);
                editor.putString("selected_screen", allScreens.pendingScreen);
                editor.apply();
                Toast.makeText(allScreens, "Saved", Toast.LENGTH_SHORT).show();
                allScreens.finish();
                return;

            default:
                SelectTime selectTime = (SelectTime) activity;
                if (!Settings.canDrawOverlays(selectTime)) {
                    // overlayPromptShown limits the overlay-permission prompt to one launch. Later taps
                    // return silently while it stays true.
                    if (!selectTime.overlayPromptShown) {
                        selectTime.overlayPromptShown = true;
                        Toast.makeText(selectTime, "Please turn on display over apps", Toast.LENGTH_SHORT).show();
                        selectTime.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + selectTime.getPackageName())), 0);
                        return;
                    }
                    return;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Random 15-character key under which this scheduled call's details are stored.
                Random random = new Random();
                StringBuilder builder = new StringBuilder(15);
                // nextInt(36) returns 0 to 35, exactly the indexes of the 36-character alphabet,
                // so every character can appear and none is out of range.
                for (int index = 0; index < 15; index++) {
                    builder.append("0123456789qwertyuiopasdfghjklzxcvbnm".charAt(random.nextInt(36)));
                }
                String callKey = builder.toString();
                // Details live under the key plus a suffix: a key K yields the entries K-name,
                // K-number, K-imagePath and K-audioPath.
                edit.putString(callKey + "-name", selectTime.contactName);
                edit.putString(callKey + "-number", selectTime.phoneNumber);
                edit.putString(callKey + "-imagePath", selectTime.imagePath);
                edit.putString(callKey + "-audioPath", selectTime.audioPath);
                edit.apply();
                // The list is read with an empty default, so the first scheduled call writes a
                // list holding one key, and later calls append to it.
                List keys = Paper.book().read("keys", new ArrayList());
                keys.add(callKey);
                Paper.book().write("keys", keys);
                Intent intent = new Intent(selectTime.getApplicationContext(), CallScheduler.class);
                // The duration is multiplied by 1000, so 30 becomes 30000.
                intent.putExtra("timer", selectTime.selectedDuration * 1000);
                // From API 26 on, the service starts as a foreground service with the package set
                // explicitly; older versions use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setPackage(selectTime.getPackageName());
                    ContextCompat.startForegroundService(selectTime, intent);
                } else {
                    selectTime.startService(intent);
                }
                selectTime.finish();
        }
    }
}
