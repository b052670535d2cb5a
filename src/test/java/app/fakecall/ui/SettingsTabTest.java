/*
 * Drives MainActivity's settings tab under Robolectric and checks both what it saves in the
 * USERDATA preferences and what it shows. Each check of a shown value reopens the tab through
 * openSettings in a new activity, so what appears must have outlived the first activity. Covered
 * are the three switches, the ring-time dialog, the Rate button's choice between a store app
 * address and a web address, the share chooser, the studio link and the version label.
 */
package app.fakecall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.sytelor.fakecall.MainActivity;
import com.sytelor.fakecall.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;

/** Settings tab: switches, ring-time dialog, Rate/Share/studio links, version label. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /**
     * Both Rate addresses share this path, so they differ only in their prefix.
     */
    private static final String ID = "details?id=com.sytelor.fakecall";

    private static MainActivity openSettings() {
        // The overlay permission is set before the activity is built, so it already reports as
        // granted while the activity sets itself up.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is reached the way a user reaches it: by clicking the menu child tagged with the
        // settings id.
        activity.findViewById(R.id.menu).findViewWithTag(R.id.settings).performClick();
        // Runs the main-thread work queued by the click, so the tab switch has finished before
        // isShown is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.settings).isShown());
        return activity;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE. This opens the same "USERDATA" file that
        // RingTimeClickListener writes "ringTime" to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0);
    }

    private static boolean on(MainActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void switchTurnedOffIsSavedAndShownOffOnNewSettingsTab() {
        MainActivity activity = openSettings();
        // With fresh preferences, the sensor, ringtone and vibrate switches all start checked.
        assertTrue(on(activity, R.id.sensor) && on(activity, R.id.ringtone) && on(activity, R.id.vibrate));
        // One switch is changed by a click and another by setChecked, so both paths are shown to
        // save. The ringtone switch is left alone for comparison.
        activity.findViewById(R.id.sensor).performClick();
        ((CompoundButton) activity.findViewById(R.id.vibrate)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // The default of true would be returned for a missing key, so reading false proves that
        // "proximitySensor" was written.
        assertFalse(prefs().getBoolean("proximitySensor", true));
        assertTrue(prefs().getBoolean("canRing", true));
        assertFalse(prefs().getBoolean("canVibrate", true));

        // A second MainActivity reads the saved switch states back from the preferences.
        MainActivity again = openSettings();
        assertFalse(on(again, R.id.sensor));
        assertTrue(on(again, R.id.ringtone));
        assertFalse(on(again, R.id.vibrate));
    }

    @Test
    public void choosingFiftyInDialogSavesItAndUpdatesLabel() {
        TextView timer = openSettings().findViewById(R.id.timer);
        // Clicking the timer label opens an AlertDialog. Clicking its sec_50 button runs
        // RingTimeClickListener, which saves 50, sets the label and dismisses the dialog.
        timer.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sec_50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fallback of 30 would be read if nothing had been saved, so 50 confirms the write.
        assertEquals(50, prefs().getInt("ringTime", 30));
        // The label is the number of seconds followed by " Sec", as RingTimeClickListener builds
        // it.
        assertEquals("50 Sec", timer.getText().toString());
        assertFalse(dialog.isShowing());
        // A freshly opened tab shows the saved 50 rather than a default value.
        assertEquals("50 Sec", ((TextView) openSettings().findViewById(R.id.timer)).getText().toString());
    }

    @Test
    public void rateOpensMarketOrFallsBackToWebAddress() {
        MainActivity activity = openSettings();
        // With checkActivities on, startActivity fails for any intent that no registered activity
        // resolves. That is what lets the test control which Rate address succeeds.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the web address resolves, so the Rate click must fall back to it.
        String web = answer("http://play.google.com/store/apps/" + ID);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the store app address also resolves, the same button opens it instead, even though
        // the web address still resolves.
        String market = answer("market://" + ID);
        activity.findViewById(R.id.rate).performClick();
        assertEquals(market, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static String answer(String uri) {
        // A minimal resolve entry: only a package name and a class name are filled in, which is
        // enough for the intent to resolve.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
        return uri;
    }

    @Test
    public void shareStudioAndVersion() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.share).performClick();
        // Share starts a chooser, and the chooser wraps an ACTION_SEND intent that carries the
        // recommendation text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));

        activity.findViewById(R.id.studio).performClick();
        // The studio button starts an ACTION_VIEW intent whose data is the studio's web page.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://developer.example", page.getDataString());
        assertEquals("v13", ((TextView) activity.findViewById(R.id.version)).getText().toString());
    }
}
