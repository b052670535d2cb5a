/*
 * Opens AllScreens the way a user does, from MainActivity's screens row, then checks its check
 * boxes, save button and preview buttons. The helper stops MainActivity and builds the chooser
 * from the very intent MainActivity started, keeping the main controller so a test can restart it
 * later. A save with a box checked stores the style key under "screen" and a display label under
 * "selected_screen" in USERDATA, then finishes. A save with no box checked only shows a toast.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The call-screen chooser, opened from the home tab's "screens" row. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {
    /**
     * The main controller is kept in a field so the first test can restart the same MainActivity
     * after the chooser closes.
     */
    private ActivityController<MainActivity> main;

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0);
    }

    /**
     * Also asserts that the screens row really started AllScreens before building it.
     */
    private ActivityController<AllScreens> openChooser() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.screens).performClick();
        Intent started = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AllScreens.class.getName(), started.getComponent().getClassName());
        // MainActivity is stopped before the chooser is built, matching the order in which one
        // activity covers another on a device.
        main.pause().stop();
        ActivityController<AllScreens> chooser = Robolectric.buildActivity(AllScreens.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    @Test
    public void choosingAStyleAndSavingStoresItAndTheHomeLabelShowsIt() {
        ActivityController<AllScreens> chooser = openChooser();
        AllScreens screens = chooser.get();
        // With no style saved, the oneUiCheck box starts checked.
        assertTrue(screens.oneUiCheck.isChecked());
        // Each click on another box clears the one checked before it.
        screens.whatsappCheck.performClick();
        assertFalse(screens.oneUiCheck.isChecked());
        screens.androidCheck.performClick();
        assertFalse(screens.whatsappCheck.isChecked());
        screens.saveButton.performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.isFinishing());
        // The key and the label are stored separately and differ in case: "android" under
        // "screen", "Android" under "selected_screen".
        assertEquals("android", prefs().getString("screen", null));
        assertEquals("Android", prefs().getString("selected_screen", null));

        chooser.pause().stop().destroy();
        // A positive lastAdShown after the chooser is destroyed is taken as the sign that an
        // interstitial was shown.
        assertTrue("interstitial shown on destroy", prefs().getLong("lastAdShown", 0) > 0);
        // Restarting the kept MainActivity, rather than building a new one, checks that the home
        // label picks up the saved label when the activity comes back.
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Android", ((TextView) main.get().findViewById(R.id.selected_screen)).getText().toString());
    }

    @Test
    public void savingWithNothingCheckedShowsTheToastAndStoresNothing() {
        // commit writes synchronously, so the saved emui choice is in place before the chooser
        // opens.
        prefs().edit().putString("screen", "emui").commit();
        AllScreens screens = openChooser().get();
        // A saved style preselects its own box instead of the default.
        assertTrue(screens.emuiCheck.isChecked());
        assertFalse(screens.oneUiCheck.isChecked());
        // Clicking the only checked box unchecks it, leaving no box checked before the save.
        screens.emuiCheck.performClick();
        screens.saveButton.performClick();
        assertEquals("Select A Screen", ShadowToast.getTextOfLatestToast());
        // The chooser stays open, the earlier "screen" value is kept and no label is written.
        assertFalse(screens.isFinishing());
        assertEquals("emui", prefs().getString("screen", null));
        assertNull(prefs().getString("selected_screen", null));
    }

    @Test
    public void aPreviewButtonOpensCallScreenInThatStyle() {
        AllScreens screens = openChooser().get();
        // Two styles are previewed, paired by index with their preview buttons. Only the first
        // style's layout has a name_2 view.
        String[] keys = {"whatsapp", "android"};
        int[] buttons = {R.id.whatsapp_preview, R.id.android_preview};
        for (int i = 0; i < keys.length; i++) {
            screens.findViewById(buttons[i]).performClick();
            Intent preview = shadowOf(screens).getNextStartedActivity();
            assertEquals(CallScreen.class.getName(), preview.getComponent().getClassName());
            assertEquals(keys[i], preview.getStringExtra("screen"));
            ActivityController<CallScreen> call = Robolectric.buildActivity(CallScreen.class, preview).setup();
            // This is true for index 0 and false for index 1, so it confirms that each preview
            // used its own style's layout.
            assertEquals(i == 0, call.get().findViewById(R.id.name_2) != null);
            assertNotNull(call.get().findViewById(R.id.user_image));
            // A preview intent carries no caller, so the name view shows "Private Number".
            assertEquals("Private Number", call.get().nameText.getText().toString());
            // Clearing ringing before destroy makes RingVibrationTask stop reposting itself.
            call.get().ringing = false;
            call.pause().stop().destroy();
        }
    }
}
