/*
 * Robolectric tests for scheduling a fake call from SelectTime and for the CallScheduler service
 * that later opens CallScreen. openSelectTime goes through MainActivity with a fixed caller,
 * builds SelectTime from the Intent that Next started, and then clears MainActivity's own started
 * activities and toasts so only SelectTime's effects remain to check. scheduleWith grants overlay
 * drawing, picks a delay button and presses make_the_call. Each opened controller is collected and
 * torn down after each test. Stored calls are checked through the Paper "keys" list and through
 * "USERDATA" preferences named by key, dash and field.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import io.paperdb.Paper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ScheduleCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("USERDATA", 0);
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeActivities() {
        // Pause, stop and destroy follow the lifecycle order for each activity opened in the test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** Launcher, name and number, Next: the SelectTime the app starts. */
    private SelectTime openSelectTime() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        ShadowLooper.idleMainLooper();
        ((EditText) main.get().findViewById(R.id.name)).setText("Alice");
        ((EditText) main.get().findViewById(R.id.number)).setText("5550100");
        main.get().findViewById(R.id.next).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SelectTime.class.getName(), next.getComponent().getClassName());
        opened.add(Robolectric.buildActivity(SelectTime.class, next).setup());
        shadowOf(app).clearNextStartedActivities(); // MainActivity's own prompts
        ShadowToast.reset();
        // openSelectTime runs once per test, so opened holds MainActivity at index 0 and
        // SelectTime at index 1.
        return (SelectTime) opened.get(1).get();
    }

    private SelectTime scheduleWith(int delayButton) {
        // Overlay drawing must be allowed, or make_the_call only toasts and stores nothing.
        ShadowSettings.setCanDrawOverlays(true);
        SelectTime select = openSelectTime();
        select.findViewById(delayButton).performClick();
        select.findViewById(R.id.make_the_call).performClick();
        return select;
    }

    @Test
    public void scheduledCallStoresCallerAndStartsScheduler() {
        SelectTime select = scheduleWith(R.id.min_5);
        // The chosen delay button becomes selected and now is no longer selected.
        assertTrue(select.findViewById(R.id.min_5).isSelected());
        assertFalse(select.findViewById(R.id.now).isSelected());
        List<String> keys = Paper.book().read("keys", new ArrayList<String>());
        assertEquals(1, keys.size());
        // Each field is stored under the key, a dash and the field name, for example the key
        // followed by "-name".
        String k = keys.get(0) + "-";
        assertEquals("Alice", prefs.getString(k + "name", null));
        assertEquals("5550100", prefs.getString(k + "number", null));
        assertEquals("default", prefs.getString(k + "imagePath", null));
        assertEquals("none", prefs.getString(k + "audioPath", null));
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CallScheduler.class.getName(), service.getComponent().getClassName());
        // The 5-minute button gives a timer of 5 × 60 × 1000 = 300000 ms.
        assertEquals(300000, service.getIntExtra("timer", -1));
        // SelectTime finishes itself once the call is scheduled.
        assertTrue(select.isFinishing());
    }

    @Test
    public void withoutOverlayPermissionNothingIsStored() {
        SelectTime select = openSelectTime();
        // Two presses without overlay permission give one toast and one overlay-settings start;
        // nothing is stored or started, and the activity stays open.
        select.findViewById(R.id.make_the_call).performClick();
        select.findViewById(R.id.make_the_call).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                shadowOf(select).getNextStartedActivity().getAction());
        assertNull(shadowOf(select).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        assertTrue(Paper.book().read("keys", new ArrayList<String>()).isEmpty());
        assertFalse(select.isFinishing());
    }

    @Test
    public void schedulerOpensCallScreenOnceTheDelayHasPassed() {
        scheduleWith(R.id.sec_10);
        CallScheduler service = Robolectric.buildService(CallScheduler.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        NotificationManager nm = (NotificationManager) app.getSystemService("notification");
        // The service creates channel "my_channel_01" and runs in the foreground with a "Fake Call
        // is running" notification that uses the bell icon.
        assertNotNull(nm.getNotificationChannel("my_channel_01"));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("Fake Call is running", shadowOf(n).getContentTitle().toString());
        assertEquals(R.drawable.bell, n.getSmallIcon().getResId());

        // At 9999 ms, one short of the 10-second delay, nothing has opened and the service is
        // still running; the next 1 ms reaches 10000 ms and starts CallScreen.
        ShadowLooper.idleMainLooper(9999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(shadowOf(service).isStoppedBySelf());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(CallScreen.class.getName(), call.getComponent().getClassName());
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, because there
        // is no calling task.
        assertTrue((call.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The service stops itself once the call screen is opened.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stickyRestartWithNullIntentOpensCallScreen() {
        CallScheduler service = Robolectric.buildService(CallScheduler.class).create().get();
        // A null Intent, as the system passes on a sticky restart, makes the service open
        // CallScreen with no delay and then stop.
        service.onStartCommand(null, 0, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(CallScreen.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void laterVisitAsksForReviewAndFailsWithoutStore() {
        // "isSecond" marks a later visit, which makes SelectTime ask for an in-app review.
        prefs.edit().putBoolean("isSecond", true).commit();
        openSelectTime();
        // Without the Play Store the review request fails, logs under "ReviewService" and leaves
        // "isAskedForReview" unset.
        assertTrue(ShadowLog.getLogsForTag("ReviewService").stream().anyMatch(l -> l.msg.startsWith("Play Store")));
        assertFalse(prefs.contains("isAskedForReview"));
    }
}
