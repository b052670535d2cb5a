// Stand-in for the second ad network's SDK: its ads (shows nothing).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    public static void showAd(Context context) {
        Log.d("StartAppAd", "showAd");
    }
}
