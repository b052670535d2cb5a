// Stand-in for Firebase Remote Config: a Callable chosen by number.
package v6;

import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    final t7.b_2 a;
    final int b;
    final a1.y_2 c;

    public p_2(t7.b_2 remoteConfig, int kind, a1.y_2 settings) {
        a = remoteConfig;
        b = kind;
        c = settings;
    }

    @Override
    public Object call() {
        switch (b) {
            case 2: // stores the settings
                a.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", c.b).apply();
        }
        return null;
    }
}
