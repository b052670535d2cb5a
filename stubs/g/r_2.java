// Stand-in for the shrunk AppCompatDelegate name: the call made after each setContentView or inflate.
package g;

import androidx.appcompat.app.AppCompatDelegate;

public final class r_2 {
    // Keeps the app in its light theme.
    public static void n() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
