/*
 * Robolectric tests for the Home tab of MainActivity: the Next button, the contact, image and
 * voice pickers, the screen selector, and the interstitial shown before SelectTime. open grants
 * every runtime permission and overlay drawing, so startup prompts add no started activities or
 * toasts. answer plants fake cursors in the shadow ContentResolver for the URIs the pickers query,
 * and pick clicks a picker and returns a result as if the user chose the given URI. The "USERDATA"
 * preferences are read directly to check "lastAdShown" and to preset the selected screen.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0);

    /**
     * cols is a space-separated list of column names and row the single result row; for example
     * "data1" with "5559876" gives one row whose data1 is 5559876. The returned cursor keeps the
     * selection arguments of the query that read it.
     */
    private RoboCursor answer(Uri uri, String cols, Object... row) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(cols.split(" ")));
        cursor.setResults(new Object[][] {row});
        shadowOf(main.getContentResolver()).setCursor(uri, cursor);
        return cursor;
    }

    private void open() {
        ShadowSettings.setCanDrawOverlays(true);
        // The list holds only the suffixes; each is prefixed with "android.permission." before
        // granting.
        for (String p : "READ_CONTACTS WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE INTERNET WAKE_LOCK VIBRATE SYSTEM_ALERT_WINDOW POST_NOTIFICATIONS".split(" ")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + p);
        }
        // The controller is kept so a test can pause and resume this same activity later.
        main = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private Intent next(String name, String number) {
        ((TextView) main.findViewById(R.id.name)).setText(name);
        ((TextView) main.findViewById(R.id.number)).setText(number);
        main.findViewById(R.id.next).performClick();
        // Returns null when Next started nothing, as in the missing-number case.
        return shadowOf(main).getNextStartedActivity();
    }

    private void pick(int view, Uri result) {
        main.findViewById(view).performClick();
        // -1 is Activity.RESULT_OK; the picker Intent comes from the started-for-result queue so
        // the result matches its request.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, -1, new Intent().setData(result));
    }

    @Test
    public void nextShowsTheLoadedAdThenOpensSelectTime() {
        open();
        Intent started = next("Mom", "5551234");
        // Next starts only one activity, SelectTime, and records the interstitial's time in
        // "lastAdShown".
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(prefs.getLong("lastAdShown", 0) > 0);
        SelectTime select = Robolectric.buildActivity(SelectTime.class, started).setup().get();
        // With no voice or image picked, SelectTime falls back to "none" for audio and "default"
        // for the image.
        assertEquals("Mom 5551234 none default", select.contactName + " " + select.phoneNumber + " " + select.audioPath + " " + select.imagePath);
    }

    @Test
    public void nextWithoutNumberOnlyToasts() {
        open();
        assertNull(next("Mom", ""));
        assertEquals("Please enter name and number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedContactFillsNameAndNumber() {
        open();
        Uri dad = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // The contact row has no photo thumbnail and has_phone_number "1", so the app goes on to
        // query the phone table.
        answer(dad, "_id display_name photo_thumb_uri has_phone_number", "7", "Dad", null, "1");
        RoboCursor phones = answer(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "data1", "5559876");
        pick(R.id.contact, dad);
        // The phone query is filtered by the contact id "7" taken from the picked contact's row.
        assertEquals("7", phones.selectionArgs[0]);
        assertEquals("Dad 5559876", text(R.id.name) + " " + text(R.id.number));
    }

    @Test
    public void pickedImageVoiceAndSavedScreenReachTheCard() {
        open();
        String voice = "content://com.android.providers.media.documents/document/audio%3A3";
        // The voice document's display name is what the selected_voice label shows.
        answer(Uri.parse(voice), "_display_name", "ring.mp3");
        String image = "android.resource://com.sytelor.fakecall/drawable/bell";
        pick(R.id.change_image, Uri.parse(image));
        pick(R.id.voice, Uri.parse(voice));
        assertEquals("ring.mp3", text(R.id.selected_voice));
        main.findViewById(R.id.screens).performClick();
        // The screens row opens AllScreens; the label keeps its default "One Ui" until the
        // preference changes.
        assertEquals(AllScreens.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("One Ui", text(R.id.selected_screen));
        prefs.edit().putString("selected_screen", "MIUI").apply();
        // Pause and resume make the tab read "selected_screen" again, so the label follows a
        // preference changed while the tab was open.
        controller.pause().resume();
        assertEquals("MIUI", text(R.id.selected_screen));
        Intent started = next("Mom", "1");
        // Next passes the picked URIs on unchanged as the "audio" and "image" extras.
        assertEquals(voice + " " + image, started.getStringExtra("audio") + " " + started.getStringExtra("image"));
    }

    @Test
    public void noAdWithinTheRemoteInterval() {
        // Sets the remote "ad_interval" value to one hour (3,600,000 ms); since the last ad was
        // one second ago, the gap is below the interval, so Next opens SelectTime directly and
        // leaves "lastAdShown" unchanged.
        t7.b_2.a().e.e.a = Collections.singletonMap("ad_interval", "3600000");
        long last = System.currentTimeMillis() - 1000;
        // commit writes synchronously, so the value is in place before MainActivity is created.
        prefs.edit().putLong("lastAdShown", last).commit();
        open();
        assertEquals(SelectTime.class.getName(), next("Mom", "1").getComponent().getClassName());
        assertEquals(last, prefs.getLong("lastAdShown", 0));
    }
}
