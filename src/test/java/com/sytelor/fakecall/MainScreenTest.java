/*
 * Robolectric tests for MainActivity's shell: the three-item navigation bar that switches the
 * home, history and settings containers, the startup requests for runtime permissions and overlay
 * drawing, and what startup logs and registers. tap clicks a menu item found by its tag and drains
 * the main looper. assertShown checks that only the chosen container is VISIBLE and that the other
 * two are GONE.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.VIBRATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.POST_NOTIFICATIONS};

    private static void tap(MainActivity activity, int itemId) {
        // itemId is both the tag of the menu item view and the id of the container that item
        // shows.
        activity.findViewById(R.id.menu).findViewWithTag(itemId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(MainActivity a, int shown) {
        for (int id : new int[]{R.id.home, R.id.history, R.id.settings}) {
            ViewGroup container = a.findViewById(id);
            assertEquals(id == shown ? View.VISIBLE : View.GONE, container.getVisibility());
        }
    }

    @Test
    public void tabsShowOnlyTheirContainer() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, a.navigationBar.getChildCount());
        // Each fragment's view must sit directly inside its own container, or switching visibility
        // would not hide or show it.
        assertEquals(a.homeFragment.getView().getParent(), a.findViewById(R.id.home));
        assertEquals(a.historyFragment.getView().getParent(), a.findViewById(R.id.history));
        assertEquals(a.settingsFragment.getView().getParent(), a.findViewById(R.id.settings));
        assertShown(a, R.id.home);
        tap(a, R.id.history);
        assertShown(a, R.id.history);
        tap(a, R.id.settings);
        assertShown(a, R.id.settings);
        tap(a, R.id.home);
        assertShown(a, R.id.home);
    }

    @Test
    public void startWithoutPermissionsAsksForThemAndLogsConfig() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity s = shadowOf(c.get());
        // With nothing granted, the activity requests permissions under request code 1, and
        // READ_CONTACTS is among them.
        assertEquals(1, s.getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(s.getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_CONTACTS));
        // The only toast is for overlay drawing, and it is followed by the overlay settings screen
        // for this package.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Please turn on display over apps", ShadowToast.getTextOfLatestToast());
        Intent overlay = s.getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.getAction());
        assertEquals("package:com.sytelor.fakecall", overlay.getDataString());
        // Startup logs under tag "MyApp" both the config update result ("false" here) and the
        // adapter name.
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
                .anyMatch(l -> l.msg.equals("Config params updated: false")));
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream()
                .anyMatch(l -> l.msg.startsWith("Adapter name: ")));

        // the config listener is held by the lifecycle fragment until the activity stops
        x4.r_2 registry = c4.h0_2.W.get(c.get()).get().b(x4.r_2.class, "TaskOnStopCallback");
        assertEquals(1, registry.b.size());
        c.pause().stop();
        assertTrue(registry.b.isEmpty());

        // onResume reloads the history
        ArrayList<String> keys = new ArrayList<>(Arrays.asList("k1"));
        // A single key written to the Paper "keys" list is enough for the history adapter to show
        // one item.
        io.paperdb.Paper.book().write("keys", keys);
        // Start and resume reload the history, so the adapter count reflects the key written just
        // before.
        c.start().resume();
        assertEquals(1, c.get().historyFragment.historyList.getAdapter().getItemCount());
    }

    @Test
    public void startWithAllPermissionsAsksNothing() {
        // With every permission and overlay drawing granted, startup requests nothing, shows no
        // toast and starts no activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getLastRequestedPermission());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
