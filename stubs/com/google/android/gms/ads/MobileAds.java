// Stand-in for the mobile ads SDK: initialization (no network, no adapters to start).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    private MobileAds() {
    }

    // Reports on the main thread, with this stand-in as the only adapter.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(() -> {
            int latency = (int) (SystemClock.elapsedRealtime() - start);
            AdapterStatus status = new AdapterStatus("Stand-in ad SDK, no network", latency);
            listener.onInitializationComplete(new InitializationStatus(
                    Collections.singletonMap(MobileAds.class.getName(), status)));
        });
    }
}
