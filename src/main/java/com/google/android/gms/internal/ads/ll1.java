/*
 * Captures a payload, an integer code and two longs. d_5 later hands the payload, the code and the
 * first long to a dl1 receiver; the second long is stored but not passed on.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements cn0 {
    public final int a;
    public final Object d;
    public final long b;
    public final long c;

    public ll1(int code, a6_2 payload, long position, long extra) {
        this.a = code;
        this.d = payload;
        this.b = position;
        this.c = extra;
    }

    public ll1(cl1 payload, int code, long position, long extra) {
        this.d = payload;
        this.a = code;
        this.b = position;
        this.c = extra;
    }

    /**
     * Casts both the receiver and the stored payload, so the payload must be a cl1 when this runs.
     */
    @Override
    public final void d_5(Object obj) {
        ((dl1) obj).o((cl1) this.d, this.a, this.b);
    }
}
