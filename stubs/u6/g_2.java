// Stand-in for the Play services Tasks API: runs a Callable as a task.
package u6;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class g_2 {
    public static x4.h_2 g(Callable<?> callable, Executor executor) {
        x4.s_2 task = new x4.s_2();
        executor.execute(() -> {
            try {
                task.m(callable.call(), null);
            } catch (Exception failure) {
                task.m(null, failure);
            }
        });
        return task;
    }
}
