// Stand-in for the second ad network's SDK: initialization (no network).
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
        Log.d("StartAppSDK", "init " + appId);
    }
}
