/*
 * Lets the user pick which incoming-call style the app uses, from seven checkboxes with a preview
 * button beside each. onCreate reads the saved "screen" key from the USERDATA preferences and
 * ticks the matching box. It then attaches one choice listener per box, numbered 0 to 6, and hands
 * the same preferences object to the save button's dispatcher. It also starts an interstitial ad
 * load when enough time has passed since lastAdShown, and onDestroy passes the activity to the
 * loaded ad, if there is one.
 */
package com.sytelor.fakecall;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;

import app.fakecall.ui.ClickDispatcher;
import app.fakecall.ui.FullscreenAdLoader;
import app.fakecall.ui.OsChoiceListener;
import app.fakecall.ui.PreviewOrClearClickListener;

import f3.AdRequest$Builder;
import f3.e_2;

import o3.a_2;

public class AllScreens extends AppCompatActivity {
    /**
     * A single instance serves all seven preview buttons, so per-button behaviour cannot come from
     * its constructor arguments.
     */
    public final PreviewOrClearClickListener clickListener = new PreviewOrClearClickListener(this, 5);
    public static final int DEFAULT_FLAG = 0;
    public CheckBox androidCheck;
    public AppCompatButton androidPreview;
    public a_2 interstitialAd;
    public CheckBox emuiCheck;
    public AppCompatButton emuiPreview;
    public CheckBox iosCheck;
    public AppCompatButton iosPreview;
    public CheckBox miuiCheck;
    public AppCompatButton miuiPreview;
    public CheckBox oneUiCheck;
    public AppCompatButton oneUiPreview;
    public CheckBox oppoCheck;
    public AppCompatButton oppoPreview;
    public AppCompatButton saveButton;
    /**
     * Seeded from preferences in onCreate with the same keys the switch below matches, such as
     * "ios" or "oneui".
     */
    public String selectedScreen;
    /**
     * Set just before a request starts, so a later check in this instance does not start a second
     * request while one is pending.
     */
    public boolean adLoading = false;
    public String pendingScreen;
    public CheckBox whatsappCheck;
    public AppCompatButton whatsappPreview;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_screens);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        this.iosCheck = (CheckBox) findViewById(R.id.ios_check);
        this.oneUiCheck = (CheckBox) findViewById(R.id.oneui_check);
        this.miuiCheck = (CheckBox) findViewById(R.id.miui_check);
        this.whatsappCheck = (CheckBox) findViewById(R.id.whatsapp_check);
        this.emuiCheck = (CheckBox) findViewById(R.id.emui_check);
        this.androidCheck = (CheckBox) findViewById(R.id.android_check);
        this.oppoCheck = (CheckBox) findViewById(R.id.oppo_check);
        this.iosPreview = (AppCompatButton) findViewById(R.id.ios_preview);
        this.oneUiPreview = (AppCompatButton) findViewById(R.id.oneui_preview);
        this.miuiPreview = (AppCompatButton) findViewById(R.id.miui_preview);
        this.whatsappPreview = (AppCompatButton) findViewById(R.id.whatsapp_preview);
        this.emuiPreview = (AppCompatButton) findViewById(R.id.emui_preview);
        this.androidPreview = (AppCompatButton) findViewById(R.id.android_preview);
        this.oppoPreview = (AppCompatButton) findViewById(R.id.oppo_preview);
        this.saveButton = (AppCompatButton) findViewById(R.id.save);
        this.iosPreview.setOnClickListener(this.clickListener);
        this.oneUiPreview.setOnClickListener(this.clickListener);
        this.miuiPreview.setOnClickListener(this.clickListener);
        this.whatsappPreview.setOnClickListener(this.clickListener);
        this.emuiPreview.setOnClickListener(this.clickListener);
        this.androidPreview.setOnClickListener(this.clickListener);
        this.oppoPreview.setOnClickListener(this.clickListener);
        SharedPreferences sharedPreferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
        // With nothing saved this yields "oneui". An unknown stored value falls to the default
        // branch and leaves every box unchecked.
        String string = sharedPreferences.getString("screen", "oneui");
        this.selectedScreen = string;
        switch (string) {
            case "ios":
                this.iosCheck.setChecked(true);
                break;
            case "oneui":
                this.oneUiCheck.setChecked(true);
                break;
            case "miui":
                this.miuiCheck.setChecked(true);
                break;
            case "whatsapp":
                this.whatsappCheck.setChecked(true);
                break;
            case "emui":
                this.emuiCheck.setChecked(true);
                break;
            case "android":
                this.androidCheck.setChecked(true);
                break;
            case "oppo":
                this.oppoCheck.setChecked(true);
                break;
            default:
                break;
        }
        // Listeners are attached only after the saved choice is ticked, so restoring that state
        // does not fire them.
        this.iosCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 0));
        this.oneUiCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 1));
        this.miuiCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 2));
        this.whatsappCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 3));
        this.emuiCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 4));
        this.androidCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 5));
        this.oppoCheck.setOnCheckedChangeListener(new OsChoiceListener(this, 6));
        this.saveButton.setOnClickListener(new ClickDispatcher(this, sharedPreferences, 0));
        t7.b_2 adSettings = t7.b_2.a();
        SharedPreferences sharedPreferences2 = getSharedPreferences("USERDATA", MODE_PRIVATE);


        // Zero means no ad has been recorded yet.
        long lastAdShown = sharedPreferences2.getLong("lastAdShown", 0);

        // Example: with an interval of 60000 ms, an ad last shown 90000 ms ago passes the test
        // below and a load starts, while one shown 30000 ms ago only logs NotLoadingAd. A zero
        // lastAdShown passes through the second clause.
        long adInterval = adSettings.b();
        // Only load a new ad once the interval since the last one has passed
        if (lastAdShown < System.currentTimeMillis() - adInterval || lastAdShown == 0) {
            // Skips the request when one is already in flight or an ad is already held. Returning
            // here ends onCreate, since nothing follows the ad block.
            if (this.adLoading || this.interstitialAd != null) {
                Log.i("MyApp", "NotLoadingAd2");
                return;
            }
            e_2 adRequest = new e_2(new AdRequest$Builder());
            Log.i("MyApp", "LoadingAd");
            // Set before the load call, so the guard above sees the request as pending.
            this.adLoading = true;
            a_2.a(this, "", adRequest, new FullscreenAdLoader(this, sharedPreferences2, 0));

        } else {
            Log.i("MyApp", "NotLoadingAd");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only an ad that has arrived gets the activity; otherwise the method just logs.
        a_2 ad = this.interstitialAd;
        if (ad != null) {
            ad.c(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
