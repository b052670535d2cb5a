// Stand-in for Firebase Remote Config: activates the fetched values.
package t7;

import java.util.Map;

public final class a_2 implements x4.g_2 {
    final b_2 a;

    public a_2(b_2 remoteConfig) {
        a = remoteConfig;
    }

    // The result is true only when fetched values other than the active ones were activated.
    @Override
    public x4.h_2 a(Object result) {
        u7.g_2 handler = a.e;
        Map<String, String> fetched = handler.d.a;
        boolean changed = fetched != null && !fetched.equals(handler.e.a);
        if (changed) {
            handler.e.a = fetched;
        }
        return x4.j_2.b(changed);
    }
}
