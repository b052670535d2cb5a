/*
 * Supplies a value by passing each e() call through to the wrapped fo0's a().
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements sh1 {
    public final fo0 a;

    public oo0(fo0 source) {
        this.a = source;
    }

    @Override
    public final Object e() {
        return this.a.a();
    }
}
