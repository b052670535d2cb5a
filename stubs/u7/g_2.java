// Stand-in for Firebase Remote Config: the fetch handler and its stores.
package u7;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class g_2 {
    // default minimum fetch interval in seconds
    public static final long i = 43200L;
    public final Executor c;
    // fetched values: only a server fills them, and there is none here
    public final c_2 d = new c_2();
    // active values
    public final c_2 e = new c_2();
    public final j_2 g;
    // headers sent with a fetch
    public final Map<String, String> h = new HashMap<>();

    public g_2(Executor executor, j_2 settings) {
        c = executor;
        g = settings;
    }
}
