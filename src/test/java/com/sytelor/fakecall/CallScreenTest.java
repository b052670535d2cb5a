/*
 * Drives CallScreen through the whole app path. schedule types a caller on MainActivity,
 * optionally picks a voice clip, taps next, chooses now on SelectTime, makes the call, runs
 * CallScheduler and builds the CallScreen that CallScheduler starts. Media info registered with
 * Robolectric gives the default ringtone 60 s and the voice clip 3 s, so playback ends on
 * simulated time. The tests cover ringing and vibration, answering with the call timer and voice,
 * ending and the 800 ms close, the ring-time limit, and five styles opened directly with a screen
 * extra.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A made-up media address for the voice clip. It only has to match the address given to media.
     */
    private final Uri voice = Uri.parse("content://media/audio/7");

    private void media(Uri uri, int ms) {
        // Registers a duration for the source, so the shadow MediaPlayer can play it and finish
        // once that much simulated time has passed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    private static void idle(long ms) {
        // Moves the main looper clock forward by ms and runs everything posted for that span.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Home → SelectTime "now" → CallScheduler → the CallScreen it opens. */
    private CallScreen schedule(boolean withVoice) {
        // Type 1 is RingtoneManager.TYPE_RINGTONE, so the ring player's source gets 60 s of audio.
        media(RingtoneManager.getDefaultUri(1), 60000);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        ((TextView) main.findViewById(R.id.name)).setText("Alice");
        ((TextView) main.findViewById(R.id.number)).setText("555 0101");
        if (withVoice) {
            main.findViewById(R.id.voice).performClick();
            // The voice button starts a picker for a result. The reply returns the clip address as
            // its data.
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(voice));
        }
        main.findViewById(R.id.next).performClick();
        // Each screen is built from the intent the previous step started, so the extras are the
        // ones the app itself passed along.
        SelectTime select = Robolectric.buildActivity(SelectTime.class, shadowOf(app).getNextStartedActivity()).setup().get();
        select.findViewById(R.id.now).performClick();
        select.findViewById(R.id.make_the_call).performClick();
        // Start id 1 with no flags. The idle(0) that follows runs the work that is due at once;
        // with the now delay of 0 s, that opens CallScreen.
        Robolectric.buildService(CallScheduler.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle(0);
        return Robolectric.buildActivity(CallScreen.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void scheduledCallerShowsOnOneuiAndRings() {
        CallScreen call = schedule(false);
        // No style was saved, so the default layout is used, and it contains video_view.
        assertTrue(call.findViewById(R.id.video_view) != null);
        assertEquals("Alice", text(call, R.id.name));
        assertEquals("555 0101", text(call, R.id.number));
        assertTrue(call.ringPlayer.isPlaying());
    }

    @Test
    public void answerStopsRingingRunsTimerShowsLl2PlaysVoiceThenEnds() {
        media(voice, 3000);
        CallScreen call = schedule(true);
        // The window shown as on a device, so the Chronometer ticks.
        ReflectionHelpers.callInstanceMethod(call.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        ShadowVibrator v = shadowOf((Vibrator) app.getSystemService("vibrator"));
        idle(2500); // vibrates 1 s, then again 2 s later
        // At 2500 ms, the second one-second vibration, begun at 2000 ms, is still running.
        // RingVibrationTask vibrates for 1000 ms and reposts itself 2000 ms later.
        assertTrue(v.isVibrating());
        call.findViewById(R.id.call).performClick();
        // Answering stops the ringtone, hides the ringing panel ll, shows the in-call panel ll2
        // and starts the voice clip.
        assertFalse(call.ringPlayer.isPlaying());
        assertEquals(View.GONE, call.findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll2).getVisibility());
        assertTrue(call.secondaryPlayer.isPlaying());
        // 5.5 s later, the 3 s clip has ended and secondaryPlayer is null, the timer reads 00:05,
        // and vibration has stopped because ringing is over.
        idle(5500);
        assertEquals("00:05", text(call, R.id.timer));
        assertNull(call.secondaryPlayer);
        assertFalse(v.isVibrating());
        call.findViewById(R.id.call_end_2).performClick();
        assertEquals("Call ended", text(call, R.id.number));
        // The screen finishes 800 ms after the end tap; the next test checks the 700 ms point.
        idle(800);
        assertTrue(call.isFinishing());
    }

    @Test
    public void endShowsCallEndedThenClosesAfter800ms() {
        CallScreen call = schedule(false);
        call.findViewById(R.id.call_end).performClick();
        assertEquals("Call ended", text(call, R.id.number));
        idle(700);
        // At 700 ms the screen is not yet finishing. The extra 100 ms reaches the 800 ms close.
        assertFalse(call.isFinishing());
        idle(100);
        assertTrue(call.isFinishing());
    }

    @Test
    public void closesAfterRingTimeUnlessAnswered() {
        // Sets a 10 s ring time, replacing the default.
        app.getSharedPreferences("USERDATA", 0).edit().putInt("ringTime", 10).commit();
        CallScreen call = schedule(false);
        // At 9 s the call is still ringing; by 10.5 s it has closed itself.
        idle(9000);
        assertFalse(call.isFinishing());
        idle(1500);
        assertTrue(call.isFinishing());
        // A second call, answered at once, is still open after 12 s, so only an unanswered call
        // closes at the ring time.
        CallScreen answered = schedule(false);
        answered.findViewById(R.id.call).performClick();
        idle(12000);
        assertFalse(answered.isFinishing());
    }

    @Test
    public void eachWorkingStylePreviewsWithItsViewsSpeakerAndEnd() {
        // Five styles, opened directly with a screen extra and no caller. The style at index 4
        // uses name_2, and the styles at indexes 1 and 3 show a background image in place of
        // user_image.
        String[] styles = {"android", "emui", "oneui", "oppo", "whatsapp"};
        // The colour each style tints its speaker button with once it is switched on, in the same
        // order as the styles.
        int[] on = {R.color.android_green, R.color.miui_blue, R.color.samsung_green, R.color.oppo_green, R.color.whatsapp_green};
        for (int i = 0; i < 5; i++) {
            String s = styles[i];
            CallScreen call = Robolectric.buildActivity(CallScreen.class,
                    new Intent(app, CallScreen.class).putExtra("screen", s)).setup().get();
            assertEquals(s, "Private Number", text(call, i == 4 ? R.id.name_2 : R.id.name));
            boolean bg = i == 1 || i == 3;
            assertEquals(s, bg, bg && ((ImageView) call.findViewById(R.id.bg_image)).getDrawable() != null);
            assertEquals(s, !bg, call.findViewById(R.id.user_image) != null);
            // The styles at indexes 1 and 4 call their speaker view speaker_btn; the others call
            // it speaker.
            ImageView speaker = call.findViewById(i == 1 || i == 4 ? R.id.speaker_btn : R.id.speaker);
            speaker.performClick();
            // The filters are compared as PorterDuffColorFilter values, so the SRC_ATOP mode must
            // match as well as the colour.
            assertEquals(s, new PorterDuffColorFilter(app.getColor(on[i]), PorterDuff.Mode.SRC_ATOP), speaker.getColorFilter());
            call.findViewById(R.id.call_end).performClick();
            // No time is advanced after the tap, so only the styles at indexes 0 and 4 are already
            // finishing. The others are still open at this point.
            assertEquals(s, i == 0 || i == 4, call.isFinishing());
        }
    }
}
