/*
 * Robolectric tests for the history tab of MainActivity. The static schedule helper runs the full
 * Home-tab flow (image pick, name, number, Next, then a 10-second call in SelectTime) so each call
 * is stored the way the app stores it. openHistory then launches a fresh MainActivity, switches to
 * the history tab and forces a layout so the RecyclerView has child cards to inspect. Tests read
 * card texts, card backgrounds and the "lastAdShown" preference to check ordering, deletion, call
 * again and when an interstitial shows.
 */
package com.sytelor.fakecall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

/** The history tab: cards, trash, delete-all, call again, the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    /**
     * Runs every task queued on the paused main looper, so work posted by clicks and by activity
     * setup finishes before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    // Home tab: image, name, number, Next; SelectTime: 10 s, make the call.
    private static void schedule(String name, String number) {
        // Each call launches its own MainActivity; both calls still show up later in a separate
        // activity, so the stored calls outlive the activity that made them.
        MainActivity main = launch();
        main.findViewById(R.id.change_image).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///" + name)));
        ((EditText) main.findViewById(R.id.name)).setText(name);
        ((EditText) main.findViewById(R.id.number)).setText(number);
        main.findViewById(R.id.next).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Building SelectTime from the Intent that Next started passes the caller on as the app
        // itself would.
        SelectTime select = Robolectric.buildActivity(SelectTime.class, next).setup().get();
        // Without overlay permission make_the_call only toasts and stores nothing, so it is
        // granted before the click.
        ShadowSettings.setCanDrawOverlays(true);
        select.findViewById(R.id.sec_10).performClick();
        select.findViewById(R.id.make_the_call).performClick();
        idle();
    }

    private MainActivity main;

    private void openHistory() {
        main = launch();
        // Menu items are found by their tag, which equals the id of the container they show.
        main.findViewById(R.id.menu).findViewWithTag(R.id.history).performClick();
        layout();
    }

    /**
     * Measures and lays out the whole window at 800 by 800 px; without this the RecyclerView has
     * no size and creates no child views, so getChildAt would return null.
     */
    private void layout() {
        idle();
        View decor = main.getWindow().getDecorView();
        int spec = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        decor.measure(spec, spec);
        decor.layout(0, 0, 800, 800);
    }

    private RecyclerView list() {
        return main.findViewById(R.id.recyclerView);
    }

    /**
     * card is an index among the laid-out child views, not an adapter position; with two cards at
     * most in these tests the two match.
     */
    private Object text(int card, int id) {
        return ((TextView) list().getChildAt(card).findViewById(id)).getText().toString();
    }

    private long lastAdShown() { // set when an interstitial shows
        // Returns 0 when no interstitial has been recorded in the "USERDATA" preferences.
        return main.getSharedPreferences("USERDATA", 0).getLong("lastAdShown", 0);
    }

    @Test
    public void twoScheduledCallsListNewestFirst() {
        schedule("Ann", "111");
        schedule("Bob", "222");
        openHistory();
        assertEquals(2, list().getChildCount());
        assertEquals("Bob", text(0, R.id.name));
        assertEquals("Ann", text(1, R.id.name));
        assertEquals("111", text(1, R.id.number));
        // With two cards the first (Bob, the newest) gets the top background and the last (Ann)
        // the bottom one.
        assertEquals(R.drawable.history_card_top, shadowOf(list().getChildAt(0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.history_card_bottom, shadowOf(list().getChildAt(1).getBackground()).getCreatedFromResId());
        assertTrue(main.findViewById(R.id.delete_all).isShown());
    }

    @Test
    public void deleteOneLeavesTheOtherSecondActionShowsAd() {
        schedule("Ann", "111");
        schedule("Bob", "222");
        openHistory();
        // Deleting a single card must not show an ad, so the timestamp has to stay equal to this
        // value.
        long shownBefore = lastAdShown();
        list().getChildAt(0).findViewById(R.id.trash_btn).performClick();
        layout();
        assertEquals(1, list().getChildCount());
        assertEquals("Ann", text(0, R.id.name));
        assertEquals(shownBefore, lastAdShown());
        // Moves the simulated clock forward one second, so an ad shown by the next action records
        // a time later than shownBefore.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Delete-all here is the second action, and it is the one that shows the interstitial.
        main.findViewById(R.id.delete_all).performClick();
        assertTrue(lastAdShown() > shownBefore);
    }

    @Test
    public void deleteAllLeavesTheEmptyText() {
        schedule("Ann", "111");
        openHistory();
        main.findViewById(R.id.delete_all).performClick();
        layout();
        assertEquals(0, list().getChildCount());
        // With no calls left the empty text shows and delete-all becomes INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        assertTrue(main.findViewById(R.id.empty).isShown());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.delete_all).getVisibility());
    }

    @Test
    public void callAgainOpensSelectTimeWithTheCaller() {
        schedule("Ann", "111");
        openHistory();
        list().getChildAt(0).findViewById(R.id.call_again_btn).performClick();
        // Call again starts SelectTime straight from MainActivity and passes the stored caller as
        // string extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectTime.class.getName(), intent.getComponent().getClassName());
        assertEquals("Ann", intent.getStringExtra("name"));
        assertEquals("111", intent.getStringExtra("number"));
        assertEquals("file:///Ann", intent.getStringExtra("image"));
    }
}
