// Stand-in for the coroutines library's segment: one node of a list of fixed-size slot arrays.
package aa;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class u {
    public final long c;
    public volatile u prev;
    public volatile u next;
    private final AtomicInteger cleaned = new AtomicInteger();

    // The last argument (the caller's count) is not needed by this list.
    public u(long id, u prev, int count) {
        this.c = id;
        this.prev = prev;
        if (prev != null) {
            prev.next = this;
        }
    }

    // Number of slots.
    public abstract int f();

    // Cancels the waiter in a slot.
    public abstract void g(int index, g9.h_2 context);

    // Counts one more slot cleaned; once every slot is, takes this segment out of its list.
    public final void h() {
        if (cleaned.incrementAndGet() == f()) {
            synchronized (u.class) {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
            }
        }
    }
}
