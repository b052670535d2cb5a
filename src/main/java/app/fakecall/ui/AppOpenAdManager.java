/*
 * Holds the state for one app-open ad, and AdLoadCallback and FullScreenCallback write these
 * public fields directly.
 */
package app.fakecall.ui;

import android.app.Activity;

import com.google.android.gms.internal.ads.tb;

import f3.AdRequest$Builder;

public final class AppOpenAdManager {

    public AppOpenAdManager() {
    }


    public tb appOpenAd = null;
    public boolean isLoading = false;

    public boolean isShowing = false;


    public final void loadAd(Activity activity) {

        // Returns early while a request is pending or an ad is still held, so at most one ad is
        // fetched at a time.
        if (isLoading || appOpenAd != null) {

            return;
        }

        isLoading = true;
        AdRequest$Builder builder = new AdRequest$Builder();
        tb.a(activity, "YOUR_APP_OPEN_AD_UNIT_ID", new f3.e_2(builder), new AdLoadCallback(this));
    }
}
