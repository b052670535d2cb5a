// Stand-in for the mobile ads SDK: a loaded interstitial ad (shows nothing).
package interstitial;

import android.app.Activity;

import adcallbacks.AdContentCallback;

import showfailure.ShowFailure;

public final class FullscreenAd extends o3.a_2 {
    private AdContentCallback callback;
    private boolean shown;

    @Override
    public void setContentCallback(AdContentCallback callback) {
        this.callback = callback;
    }

    // Reports the ad as shown, seen and closed, as a real one does over its run. An ad shows once.
    @Override
    public void c(Activity activity) {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.onAdFailedToShow(new ShowFailure(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowed();
        callback.onAdImpression();
        callback.onAdDismissed();
    }
}
