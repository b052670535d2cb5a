// Stand-in for the mobile ads SDK: an interstitial ad (no network).
package o3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.AdContentCallback;
import adload.LoadCallback;
import f3.e_2;
import interstitial.FullscreenAd;

public abstract class a_2 {
    // Loads an ad; the loaded ad is handed to the callback on the main thread.
    public static void a(Context context, String adUnitId, e_2 request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new FullscreenAd()));
    }

    public abstract void setContentCallback(AdContentCallback callback);

    // Shows the ad over the activity.
    public abstract void c(Activity activity);
}
