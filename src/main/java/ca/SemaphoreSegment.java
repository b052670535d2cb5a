/*
 * Holds a segment's slots in an atomic array sized by the same constant that f() reports. g
 * overwrites the slot at a given index with the marker h_2.e and then calls h(), ignoring the
 * permit it is passed.
 */
package ca;

import aa.u;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends u {
    public final AtomicReferenceArray e;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int permits) {
        super(id, prev, permits);
        // Sized from the value f() returns, so a slot index handed to g must lie between 0 and
        // f()-1.
        this.e = new AtomicReferenceArray(h_2.f);
    }

    @Override // aa.u
    public final int f() {
        return h_2.f;
    }

    @Override // aa.u
    public final void g(int index, g9.h_2 permit) {
        this.e.set(index, h_2.e);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + ']';
    }
}
