/*
 * Follows MyApplication's app-open ad through one launch, reading progress from the
 * AppOpenAdManager log tag and the manager's fields. An ad is loaded at start and not shown. After
 * MainActivity is stopped and restarted, the ad is shown, the dismissal is logged right after the
 * show, and a different ad is loaded. A CallScreen started while the app is in the background
 * becomes the current activity with no further show, and the loaded ad is kept.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import com.google.android.gms.internal.ads.tb;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app-open ad that MyApplication shows when the process comes to the foreground. One test only:
 * ProcessLifecycleOwner and LifecycleDispatcher are static and would carry over to a second test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private static final String SHOWED = "Ad showed fullscreen content.";

    private static void idle() {
        // Advances the main looper by one second of simulated time so that posted ad callbacks and
        // any delayed work run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static List<String> adLog() {
        List<String> messages = new ArrayList<>();
        // Collects only this tag's messages, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void comingBackShowsTheLoadedAdAndLoadsTheNextButNotOverCallScreen() {
        // The platform creates the manifest's providers before any activity; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.sytelor.fakecall.lifecycle-process");
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        tb first = app.appOpenAdManager.appOpenAd;
        // The ad is loaded during launch; the message check below shows it was not shown.
        assertNotNull("an ad is loaded at launch", first);
        assertFalse(adLog().contains(SHOWED));

        main.pause().stop();
        idle();
        main.restart().start().resume();
        idle();
        List<String> log = adLog();
        int showed = log.indexOf(SHOWED);
        // The dismissal is the very next message after the show.
        assertEquals(showed + 1, log.indexOf("Ad dismissed fullscreen content."));
        tb next = app.appOpenAdManager.appOpenAd;
        assertNotNull("the next ad is loaded", next);
        // A different object means a new load ran after the first ad was used.
        assertNotSame(first, next);
        // The showing flag is cleared again after the dismissal.
        assertFalse(app.appOpenAdManager.isShowing);

        // The fake call brings the app back: no ad over CallScreen, the loaded one is kept.
        main.pause().stop();
        idle();
        // The screen extra gives CallScreen a style to lay out.
        Intent call = new Intent(app, CallScreen.class).putExtra("screen", "android");
        ActivityController<CallScreen> screen = Robolectric.buildActivity(CallScreen.class, call).setup();
        idle();
        assertSame(screen.get(), app.currentActivity);
        // lastIndexOf equal to the earlier index means no second show was logged while CallScreen
        // came forward.
        assertEquals(showed, adLog().lastIndexOf(SHOWED));
        assertSame(next, app.appOpenAdManager.appOpenAd);
        // Clearing ringing stops the vibration task from reposting itself after the test ends.
        screen.get().ringing = false;
    }
}
