// Stand-in for the Play services Tasks API: task helpers.
package x4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    // runs on the main thread
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);

    // a task completed with this result
    public static s_2 b(Object result) {
        s_2 task = new s_2();
        task.m(result, null);
        return task;
    }
}
