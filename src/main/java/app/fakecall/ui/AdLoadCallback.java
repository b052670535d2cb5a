/*
 * Receives the result of the request started in AppOpenAdManager.loadAd: B logs its argument's c
 * field, and C stores the object cast to tb as appOpenAd, and both clear isLoading so that a later
 * loadAd call can proceed.
 */
package app.fakecall.ui;

import android.util.Log;

import com.google.android.gms.internal.ads.tb;

public final class AdLoadCallback extends h3.a_2 {

    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.manager = appOpenAdManager;
    }

    @Override
    public final void B(f3.j_2 errorMessage) {
        Log.d("AppOpenAdManager", (String) errorMessage.c);
        this.manager.isLoading = false;
    }

    @Override
    public final void C(Object object) {
        tb ad = (tb) object;

        Log.d("AppOpenAdManager", "Ad was loaded.");
        this.manager.appOpenAd = ad;
        this.manager.isLoading = false;
    }
}
