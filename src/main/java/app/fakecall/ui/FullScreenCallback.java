/*
 * Updates AppOpenAdManager from the callbacks f, g and i. Both f and g drop the held ad, clear
 * isShowing and call loadAd again, so a new ad is requested as soon as the old one is gone. i only
 * logs.
 */
package app.fakecall.ui;

import android.app.Activity;
import android.util.Log;

public final class FullScreenCallback extends s.a_2 {
    public final AppOpenAdManager manager;
    public final j6.b_2 callback;
    public final Activity activity;

    public FullScreenCallback(AppOpenAdManager appOpenAdManager, j6.b_2 appOpenAdManagerCallback, Activity activity) {
        super(2);
        this.manager = appOpenAdManager;
        this.callback = appOpenAdManagerCallback;
        this.activity = activity;
    }

    @Override
    public final void f() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        // appOpenAd must be cleared before loadAd is called, because loadAd returns early while an
        // ad is still held.
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void g(z3.m_2 error) {

        Log.d("AppOpenAdManager", (String) error.c);
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void i() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
