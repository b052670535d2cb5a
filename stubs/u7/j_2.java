// Stand-in for Firebase Remote Config: the stored settings.
package u7;

import android.content.SharedPreferences;

public final class j_2 {
    public final SharedPreferences a;

    public j_2(SharedPreferences prefs) {
        a = prefs;
    }
}
