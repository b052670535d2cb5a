// Stand-in for the Play services Tasks API: the task implementation.
package x4;

import java.util.concurrent.Executor;

public final class s_2 extends h_2 {
    public final p_2 b = new p_2();
    boolean c;
    Object d;
    Exception e;

    @Override
    public boolean j() {
        return c && e == null;
    }

    @Override
    public Object h() {
        return d;
    }

    // completes with the result, or fails when failure is not null
    public void m(Object result, Exception failure) {
        c = true;
        d = result;
        e = failure;
        q();
    }

    // Runs the queued listeners once this task is complete.
    public void q() {
        if (c) {
            b.a(this);
        }
    }

    @Override
    public s_2 f(Executor executor, a_2 continuation) {
        s_2 next = new s_2();
        b.b(new n_2(executor, t -> {
            try {
                s_2 s = (s_2) continuation.a(t);
                s.b.b(new n_2(Runnable::run, u -> next.m(s.d, s.e)));
                s.q();
            } catch (Exception failure) {
                next.m(null, failure);
            }
        }));
        q();
        return next;
    }

    @Override
    public s_2 k(Executor executor, g_2 continuation) {
        return f(executor, t -> t.j() ? continuation.a(t.h()) : t);
    }
}
