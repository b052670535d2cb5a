/*
 * Checks small classes by what their calls return or pass on. ll1 hands its source, its int and
 * its first long to a dl1 callback. o00 of kind 0 returns an m60 built from n00's state, kind 1
 * returns n00's c, and oo0 returns whatever its supplier gives.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdsProvidersTest {
    @Test
    public void ll1HandsItsFieldsToTheListener() {
        cl1 source = new cl1();
        Object[] seen = new Object[3];
        new ll1(source, 4, 10L, 20L).d_5((dl1) (s, code, position) -> {
            seen[0] = s;
            seen[1] = code;
            seen[2] = position;
        });
        // The second long, 20L, is not among the values the callback receives.
        assertArrayEquals(new Object[]{source, 4, 10L}, seen);
    }

    @Test
    public void providersReturnTheirValues() {
        n00 source = new n00();
        m60 fallback = (m60) new o00(source, 0).e();
        assertTrue(fallback.a instanceof m00);
        // While n00's c is unset, the m60 holds an m00 together with dt.f.
        assertSame(dt.f, fallback.b);

        h50 listener = new h50();
        source.c = listener;
        // Once c holds a listener, kind 0 puts that listener in the m60, and kind 1 returns the
        // same listener unwrapped.
        assertSame(listener, ((m60) new o00(source, 0).e()).a);
        assertSame(listener, new o00(source, 1).e());

        Object value = new Object();
        assertSame(value, new oo0(() -> value).e());
    }
}
