// Stand-in for Firebase Remote Config: a store of config values.
package u7;

import java.util.Map;

public final class c_2 {
    // the values, null when there are none
    public Map<String, String> a;

    public x4.h_2 b() {
        return x4.j_2.b(a);
    }
}
