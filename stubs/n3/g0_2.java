// Stand-in for the mobile ads SDK's logger.
package n3;

import android.util.Log;

public final class g0_2 {
    private g0_2() {
    }

    // Logs an error.
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
