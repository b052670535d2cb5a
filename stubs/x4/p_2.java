// Stand-in for the Play services Tasks API: a task's queue of completion listeners.
package x4;

import java.util.ArrayDeque;

public final class p_2 {
    final ArrayDeque<n_2> a = new ArrayDeque<>();

    public void b(n_2 listener) {
        a.add(listener);
    }

    // runs each queued listener once
    void a(h_2 task) {
        for (n_2 n; (n = a.poll()) != null; ) {
            n.a(task);
        }
    }
}
