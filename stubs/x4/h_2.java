// Stand-in for the Play services Tasks API: a task.
package x4;

import java.util.concurrent.Executor;

public abstract class h_2 {
    // continueWithTask
    public abstract h_2 f(Executor executor, a_2 continuation);

    // onSuccessTask
    public abstract s_2 k(Executor executor, g_2 continuation);

    // isSuccessful
    public abstract boolean j();

    // getResult
    public abstract Object h();
}
