// Stand-in for the mobile ads SDK: an app open ad (no network).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class tb {
    public final Presenter a = new Presenter();
    public final Callbacks b = new Callbacks();

    // Loads an ad; the loaded ad is handed to the callback on the main thread.
    public static void a(Activity activity, String adUnitId, f3.e_2 request, h3.a_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.C(new tb()));
    }

    // Shows the ad.
    public static final class Presenter {
        // Reports the ad as shown, then closed, as a real one does over its run.
        public void n2(j4.b_2 activity, Callbacks callbacks) throws RemoteException {
            s.a_2 callback = callbacks.a;
            if (callback != null) {
                callback.i();
                callback.f();
            }
        }
    }

    // Holds the app's fullscreen callback.
    public static final class Callbacks {
        public s.a_2 a;
    }
}
