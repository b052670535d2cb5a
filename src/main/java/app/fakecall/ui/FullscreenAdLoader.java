/*
 * Receives interstitial load results for one of three screens chosen by selector: 0 is AllScreens,
 * 1 is HistoryFragment, and 2 and above are HomeFragment. A loaded ad is stored on the screen and
 * given an AdEventForwarder with the same selector and this loader as owner, so later ad events
 * reach the same screen and preferences. A failed load clears the stored ad and resets the
 * screen's loading flag.
 */
package app.fakecall.ui;

import adload.LoadCallback;

import android.content.SharedPreferences;
import android.util.Log;

import com.sytelor.fakecall.AllScreens;

import interstitial.FullscreenAd;

import loadfailure.LoadFailure;

public final class FullscreenAdLoader extends LoadCallback {

    public final int selector;

    public final Object target;

    public final SharedPreferences prefs;

    public FullscreenAdLoader(Object obj, SharedPreferences sharedPreferences, int i) {
        this.selector = i;
        this.target = obj;
        this.prefs = sharedPreferences;
    }

    @Override 
    public final void onLoaded(Object ad) {
        // All three cases do the same thing; the cast to FullscreenAd throws if the loaded object
        // has another type.
        switch (this.selector) {
            case 0:
                handleAdLoaded((FullscreenAd) ad);
                return;

            case 1:
                handleAdLoaded((FullscreenAd) ad);
                return;

            default:
                handleAdLoaded((FullscreenAd) ad);
                return;

        }
    }

    // Stores the loaded ad on its owner and attaches the matching event forwarder.
    public final void handleAdLoaded(FullscreenAd ad) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {

            case 0:
                AllScreens AllScreens = (AllScreens) obj;
                AllScreens.interstitialAd = ad;
                Log.i("MyApp", "onAdLoaded");
                // The forwarder's selector must equal this one, because AdEventForwarder casts
                // this loader's target to the screen type it expects for that selector.
                AllScreens.interstitialAd.setContentCallback(new AdEventForwarder(this, 0));
                return;
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) obj;
                historyFragment.interstitialAd = ad;
                Log.i("MyApp", "onAdLoaded");
                historyFragment.interstitialAd.setContentCallback(new AdEventForwarder(this, 1));
                return;

            default:
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.interstitialAd = ad;
                Log.i("MyApp", "onAdLoaded");
                homeFragment.interstitialAd.setContentCallback(new AdEventForwarder(this, 2));
                return;
        }
    }

    @Override 
    public final void onLoadFailed(LoadFailure error) {
        int i = this.selector;
        Object obj = this.target;
        switch (i) {
            case 0:
                Log.d("MyApp", error.toString());
                AllScreens AllScreens = (AllScreens) obj;
                // Both fields are reset here, whereas a successful load leaves the loading flag
                // for AdEventForwarder to clear once the ad shows.
                AllScreens.interstitialAd = null;
                AllScreens.adLoading = false;
                return;

            case 1:
                Log.d("MyApp", error.toString());
                HistoryFragment historyFragment = (HistoryFragment) obj;
                historyFragment.interstitialAd = null;
                historyFragment.adLoading = false;
                return;

            default:
                Log.d("MyApp", error.toString());
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.interstitialAd = null;
                homeFragment.isAdLoading = false;
                return;
        }
    }
}
