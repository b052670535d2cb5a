/*
 * Shows an app-open ad each time the process comes to the foreground. The application registers
 * itself both for activity callbacks and as a process-lifecycle observer. onActivityStarted
 * records the most recently started activity, except while an ad is showing. onMoveToForeground
 * uses that activity: it skips the call screen, skips when an ad is already showing, and starts a
 * load when no ad is ready yet, so that ad can show on a later foreground.
 */
package com.sytelor.fakecall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.fakecall.ui.AppOpenAdManager;
import app.fakecall.ui.FullScreenCallback;
import app.fakecall.ui.InitializationListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.tb;

import j6.b_2;

import n3.g0_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.initialize(this, new InitializationListener(1));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    public static final int FLAG_NONE = 0;

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    // shows the app open ad when the app comes to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // currentActivity is the one last recorded by onActivityStarted.
        Activity activity = currentActivity;
        AppOpenAdManager adManager = appOpenAdManager;
        b_2 showCallback = new b_2(5);

        // The exact class is compared, so only CallScreen itself is excluded and its subclasses
        // are not.
        if (activity.getClass() == CallScreen.class) {
            Log.d("AppOpenAdManager", "The app open ad is not loading.");
            return;
        }
        if (adManager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        tb loadedAd = adManager.appOpenAd;
        if (loadedAd == null) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // Only starts a load and returns; the loaded ad is shown on the next foreground event,
            // not now.
            adManager.loadAd(activity);
            return;
        }

        // The callback is attached before isShowing is set and before the show call, so it is in
        // place for every event of this display.
        FullScreenCallback fullScreenCallback = new FullScreenCallback(adManager, showCallback, activity);
        loadedAd.b.a = fullScreenCallback;
        // While isShowing is true, onActivityStarted leaves currentActivity alone, so an activity
        // started during the ad does not replace the one the ad covers.
        adManager.isShowing = true;

        try {
            j4.b_2 activityWrapper = new j4.b_2(activity);
            // The activity is wrapped before being passed to the remote show call. A
            // RemoteException is only logged.
            loadedAd.a.n2(activityWrapper, loadedAd.b);
        } catch (RemoteException remoteError) {
            g0_2.l("#007 Could not call remote method.", remoteError);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
