/*
 * Supplies a value taken from field c of the n00 given at construction. With kind 0 it wraps c in
 * an m60 with dt.f, using a fresh m00 when c is null; any other kind returns c cast to h50.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements sh1 {
    public final int a;
    public final n00 b;

    public o00(n00 source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object e() {
        switch (this.a) {
            case 0:
                n00 source = this.b;
                h50 value = (h50) source.c;
                return value != null ? new m60(value, dt.f) : new m60(new m00(), dt.f);
            default:
                return (h50) this.b.c;
        }
    }
}
