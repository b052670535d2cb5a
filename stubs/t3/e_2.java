// Stands in for the store library's logger under a shrunk name; logs with android.util.Log.
package t3;

import android.util.Log;

public final class e_2 {
    public final String a;

    public e_2(String tag) {
        this.a = tag;
    }

    public final void d(String format, Object[] args) {
        Log.i(a, String.format(format, args));
    }

    public final void b(String message) {
        Log.e(a, message);
    }
}
