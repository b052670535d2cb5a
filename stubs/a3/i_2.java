// Stand-in for Firebase Remote Config: the continuation that fetches.
package a3;

import java.util.HashMap;

public final class i_2 implements x4.a_2 {
    final u7.g_2 a;

    // There is no server, so neither the interval nor the headers change what a fetch reads.
    public i_2(u7.g_2 handler, long minimumInterval, HashMap<String, String> headers) {
        a = handler;
    }

    // reads no new values: the fetched store stays as it was
    @Override
    public x4.h_2 a(x4.h_2 task) {
        return a.d.b();
    }
}
