// Stand-in for the mobile ads SDK: a loaded interstitial ad (shows nothing).
package interstitial;

import android.app.Activity;

import adcallbacks.AdContentCallback;

public final class FullscreenAd extends o3.a_2 {
    private AdContentCallback callback;

    @Override
    public void setContentCallback(AdContentCallback callback) {
        this.callback = callback;
    }

    // Reports the ad as shown, seen and closed, as a real one does over its run.
    @Override
    public void c(Activity activity) {
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdImpression();
            callback.onAdDismissed();
        }
    }
}
