// Stand-in for Firebase Remote Config: the remote config instance.
package t7;

import android.app.ActivityThread;
import android.app.Application;

import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    static b_2 f;
    final Application a;
    public final Executor b = p6.i_2.INSTANCE;
    public final u7.g_2 e;

    b_2(Application app) {
        a = app;
        e = new u7.g_2(b, new u7.j_2(app.getSharedPreferences("remote_config_settings", 0)));
    }

    // one instance per application
    public static synchronized b_2 a() {
        Application app = ActivityThread.currentApplication();
        if (f == null || f.a != app) {
            f = new b_2(app);
        }
        return f;
    }

    // The ad interval in ms from the active values, 0 when absent.
    public long b() {
        Map<String, String> values = e.e.a;
        String value = values == null ? null : values.get("ad_interval");
        return value == null ? 0 : Long.parseLong(value);
    }
}
