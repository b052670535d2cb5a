/*
 * Checks AnalyticsEventRelay wired to an e1_2 and reads the forwarded events back from its events
 * list. An event from an unknown origin is dropped. A clx event passes with its origin and name
 * kept and an "_r" value of 1 added. After one fiam registration succeeds, a second one for fiam,
 * one for fcm and one for an unknown origin all return null.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sdkbridge.MeasurementSdk;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventRelayTest {
    private final e1_2 measurement = new e1_2();
    /**
     * JUnit builds a new test instance for each test, so every test starts with a fresh relay and
     * an empty events list.
     */
    private final AnalyticsEventRelay relay = new AnalyticsEventRelay(new MeasurementSdk(measurement));

    @Test
    public void logEventDropsDisallowedOriginsAndMarksClxEngagement() {
        // "unknown" is not among the origins EventRules allows, so nothing is forwarded, even for
        // an empty bundle.
        relay.logEvent("unknown", "_ae", new Bundle());
        assertTrue(measurement.events.isEmpty());

        Bundle params = new Bundle();
        params.putString("item", "x");
        // The name starts with "_", which EventRules lets through only when the origin is fiam or
        // clx.
        relay.logEvent("clx", "_ae", params);
        assertEquals(1, measurement.events.size());
        q1_2 event = measurement.events.get(0);
        assertEquals("clx", event.origin);
        assertEquals("_ae", event.name);
        // The relay added "_r" = 1 to this clx event, which the caller's bundle held only "item".
        assertEquals(1L, event.params.getLong("_r"));
    }

    @Test
    public void registerListenerOncePerKnownOrigin() {
        // A null listener is accepted, and the first fiam registration returns a handle.
        assertNotNull(relay.registerListener(null, "fiam"));
        assertNull(relay.registerListener(null, "fiam"));
        assertNull(relay.registerListener(null, "fcm"));
        assertNull(relay.registerListener(null, "unknown"));
    }
}
