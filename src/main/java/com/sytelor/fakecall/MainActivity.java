/*
 * Runs the app's main screen. onCreate requests runtime and overlay permissions, then starts a
 * Firebase Remote Config fetch-and-activate chain whose completion listener is tied to this
 * activity's lifecycle. It then attaches the home, history and settings fragments to their
 * containers, wires the navigation bar, and starts the ad SDKs and a Firebase Messaging task.
 * onResume refreshes the history fragment on every return to the foreground. historyFragment is
 * set in onCreate, so it is non-null by the time onResume runs.
 */
package com.sytelor.fakecall;

import a1.y_2;

import a3.i_2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.fakecall.ui.ConfigUpdateListener;
import app.fakecall.ui.HistoryFragment;
import app.fakecall.ui.HomeFragment;
import app.fakecall.ui.InitializationListener;
import app.fakecall.ui.NavigationListener;
import app.fakecall.ui.SettingsFragment;

import c4.h0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import f3.AdRequest$Builder;

import g.o0_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import t7.a_2;
import t7.b_2;

import u6.g_2;

import u7.j_2;

import v6.p_2;

import x4.h_2;
import x4.n_2;
import x4.s_2;

public class MainActivity extends AppCompatActivity {
    public static final int FLAG_NONE = 0;

    public ChipNavigationBar navigationBar;

    public Boolean overlayPromptShown = Boolean.FALSE;

    public FrameLayout homeContainer;

    public FrameLayout historyContainer;

    public FrameLayout settingsContainer;

    public HomeFragment homeFragment;

    public HistoryFragment historyFragment;

    public SettingsFragment settingsFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // setup navigation bar
        this.navigationBar = findViewById(R.id.menu);
        this.navigationBar.o(R.id.home, true, true);

        // build permission list based on API level
        String[] permissionsList;
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so it is added
        // to the list only there; older devices get the same seven entries without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsList = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET",
                    "android.permission.WAKE_LOCK", "android.permission.VIBRATE",
                    "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.POST_NOTIFICATIONS"};
        } else {
            permissionsList = new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET",
                    "android.permission.WAKE_LOCK", "android.permission.VIBRATE",
                    "android.permission.SYSTEM_ALERT_WINDOW"};
        }

        // init firebase remote config
        b_2 remoteConfig = b_2.a();
        y_2 configSettings = new y_2();
        configSettings.b = 3600L;
        y_2 builtSettings = new y_2(configSettings);
        g_2.g(new p_2(remoteConfig, 2, builtSettings), remoteConfig.b);

        // fetch remote config, then activate it
        u7.g_2 configManager = remoteConfig.e;
        j_2 cacheHandler = configManager.g;
        // Reads the stored minimum fetch interval from the cache handler's preferences, falling
        // back to the static default u7.g_2.i when nothing was stored.
        long cachedInterval = cacheHandler.a.getLong("minimum_fetch_interval_in_seconds", u7.g_2.i);
        // The header map is copied, so adding the fetch-type header does not change the shared
        // configManager.h map used by other fetches.
        HashMap<String, String> extraHeaders = new HashMap<>(configManager.h);
        extraHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        h_2 activeConfigTask = configManager.e.b();
        // The fetch runs only after the current active-config task completes; its result is then
        // chained onward.
        s_2 resultTask = activeConfigTask.f(configManager.c, new i_2(configManager, cachedInterval, extraHeaders)).k(p6.i_2.INSTANCE, new j6.b_2(3));
        a_2 remoteConfigTask = new a_2(remoteConfig);
        // The fetch result is handed to remoteConfigTask, which runs on remoteConfig.b.
        s_2 chainedTask = resultTask.k(remoteConfig.b, remoteConfigTask);
        ConfigUpdateListener updateListener = new ConfigUpdateListener();
        n_2 settingsWrapper = new n_2(x4.j_2.a, updateListener);
        // Registers the wrapped ConfigUpdateListener as the completion callback of the whole
        // chain.
        chainedTask.b.b(settingsWrapper);

        // tie the completion listener to this activity's lifecycle
        WeakReference<h0_2> cachedFragmentRef = h0_2.W.get(this);
        h0_2 lifecycleFragment = null;
        if (cachedFragmentRef != null) {
            lifecycleFragment = cachedFragmentRef.get();
        }
        if (lifecycleFragment == null) {
            try {
                lifecycleFragment = (h0_2) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException noInstance) {
                // A fragment with this tag but of another class is a setup error, so the cast
                // failure is rethrown instead of being replaced.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", noInstance);
            }
            // A found fragment with its l flag set is not reused; a fresh one is added under the
            // same tag.
            if (lifecycleFragment == null || lifecycleFragment.l) {
                h0_2 newFragment = new h0_2();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(newFragment, "SupportLifecycleFragmentImpl");
                // commitAllowingStateLoss lets the add go through even when the activity state has
                // already been saved.
                transaction.commitAllowingStateLoss();
                lifecycleFragment = newFragment;
            }
            // Only a weak reference is cached, so the static map does not keep the fragment alive
            // after the activity is gone.
            h0_2.W.put(this, new WeakReference<h0_2>(lifecycleFragment));
        }
        // Reuses the stop-callback registry already stored on the lifecycle fragment, or creates
        // one for it.
        x4.r_2 stopRegistry = lifecycleFragment.b(x4.r_2.class, "TaskOnStopCallback");
        if (stopRegistry == null) {
            stopRegistry = new x4.r_2(lifecycleFragment);
        }
        // The registry's list is guarded by its own lock. The listener is held weakly, so the
        // registry does not keep it alive.
        synchronized (stopRegistry.b) {
            stopRegistry.b.add(new WeakReference<>(settingsWrapper));
        }
        chainedTask.q();

        // check if all permissions granted
        boolean allGranted = true;
        // Stops at the first permission not granted. One miss is enough to request the whole list
        // again with request code 1, and already-granted entries are simply included in that
        // request.
        for (String permission : permissionsList) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            ActivityCompat.requestPermissions(this, permissionsList, 1);
        }

        // check overlay permission
        if (!Settings.canDrawOverlays(this) && !overlayPromptShown) {
            overlayPromptShown = true;
            Toast.makeText(this, "Please turn on display over apps", Toast.LENGTH_SHORT).show();
            // The package URI opens the overlay settings page for this app directly instead of the
            // general list.
            Intent overlayIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
            startActivityForResult(overlayIntent, FLAG_NONE);
        }

        // create and attach fragments
        this.homeContainer = findViewById(R.id.home);
        this.historyContainer = findViewById(R.id.history);
        this.settingsContainer = findViewById(R.id.settings);

        homeFragment = new HomeFragment();
        historyFragment = new HistoryFragment();
        settingsFragment = new SettingsFragment();

        FragmentTransaction homeTransaction = getSupportFragmentManager().beginTransaction();
        homeTransaction.replace(R.id.home, homeFragment, null);
        homeTransaction.commit();

        FragmentTransaction historyTransaction = getSupportFragmentManager().beginTransaction();
        historyTransaction.replace(R.id.history, historyFragment, null);
        historyTransaction.commit();

        FragmentTransaction settingsTransaction = getSupportFragmentManager().beginTransaction();
        settingsTransaction.replace(R.id.settings, settingsFragment, null);
        settingsTransaction.commit();

        // NavigationListener receives this activity, so it can reach the containers and fragments
        // stored in the fields above.
        this.navigationBar.setOnItemSelectedListener(new NavigationListener(this));

        MobileAds.initialize(this, new InitializationListener(FLAG_NONE));
        // AdView is held through its f3.i_2 supertype and given a request built from an empty
        // AdRequest$Builder.
        f3.i_2 bannerAdView = (AdView) findViewById(R.id.adView);
        AdRequest$Builder adBuilder = new AdRequest$Builder();
        f3.e_2 adRequest = new f3.e_2(adBuilder);
        bannerAdView.a(adRequest);

        // The splash is disabled before StartAppSDK.init runs.
        StartAppAd.disableSplash();
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);

        FirebaseMessaging messaging = FirebaseMessaging.c();
        x4.i_2 firebaseTask = new x4.i_2();
        // The messaging task is built with firebaseTask and run on messaging.f, not on the UI
        // thread.
        o0_2 messagingTask = new o0_2(messaging, 11, firebaseTask);
        messaging.f.execute(messagingTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        historyFragment.refreshHistory(false);
    }
}
