// Stand-in for the Play services Tasks API: a completion listener run on an executor.
package x4;

import java.util.concurrent.Executor;

public final class n_2 {
    final Executor a;
    c_2 b;

    public n_2(Executor executor, c_2 listener) {
        a = executor;
        b = listener;
    }

    void a(h_2 task) {
        a.execute(() -> {
            if (b != null) {
                b.onComplete(task);
            }
        });
    }

    // drops the listener, so a run not made yet does nothing
    public void c() {
        b = null;
    }
}
