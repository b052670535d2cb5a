/*
 * Routes full-screen ad content events to one of seven kinds of owner, chosen by selector.
 * Selectors 0, 1 and 2 come from FullscreenAdLoader, which passes itself as owner, and they act on
 * the screen held in its target: they log, clear the stored ad, reset the loading flag and stamp
 * the last-show time. Higher selectors treat the owner as a bridge (3, 4) or a relay (5 and
 * default) and pass the events they handle on to its listener, renamed where needed: dismissed
 * becomes onAdClosed and showed becomes onAdOpened. The owner's runtime type must match the
 * selector, or the casts throw ClassCastException.
 */
package app.fakecall.ui;

import adbridge.InterstitialBridge;
import adbridge.RewardedBridge;

import adcallbacks.AdContentCallback;

import adrelay.InterstitialRelay;
import adrelay.RewardedRelay;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.sytelor.fakecall.AllScreens;
import com.sytelor.fakecall.SelectTime;

import showfailure.ShowFailure;

public final class AdEventForwarder extends AdContentCallback {

    public final int selector;

    public final Object owner;

    /**
     * The owner stays untyped, and every handler casts it according to selector; for example,
     * selector 4 reads it as a RewardedBridge.
     */
    public AdEventForwarder(Object owner, int selector) {
        super(2);
        this.selector = selector;
        this.owner = owner;
    }

    @Override 
    public final void onAdClicked() {
        int i = this.selector;
        Object obj = this.owner;
        // Selectors 0 to 2 only log a click; nothing on the screen changes.
        switch (i) {
            case 0:
                Log.d("MyApp", "Ad was clicked.");
                return;

            case 1:
                Log.d("MyApp", "Ad was clicked.");
                return;

            case 2:
                Log.d("MyApp", "Ad was clicked.");
                return;
                
            case 5:
                ((InterstitialRelay) obj).listener.onAdClicked();
                return;

            case 6:
                ((RewardedRelay) obj).listener.onAdClicked();
                return;

            default:
                return;
        }
    }

    @Override 
    public final void onAdDismissed() {
        int i = this.selector;
        Object renderOptions = this.owner;
        switch (i) {

            case 0:
                Log.d("MyApp", "Ad dismissed fullscreen content.");
                return;

            case 1:
                Log.d("MyApp", "Ad dismissed fullscreen content.");
                return;

            case 2:
                Log.d("MyApp", "Ad dismissed fullscreen content.");
                // For the home screen, dismissal is when navigation happens. The name and number
                // fields, the voice URI and the image URI go to SelectTime as the extras "name",
                // "number", "audio" and "image".
                FullscreenAdLoader loader = (FullscreenAdLoader) renderOptions;
                HomeFragment home = (HomeFragment) loader.target;
                Intent intent = new Intent(home.requireContext(), SelectTime.class);
                intent.putExtra("name", home.nameInput.getText().toString());
                intent.putExtra("number", home.numberInput.getText().toString());
                intent.putExtra("audio", home.selectedVoiceUri);
                intent.putExtra("image", home.selectedImageUri);
                home.startActivity(intent);
                // After launching the next screen, the home fragment holds no ad until another one
                // is loaded.
                home.interstitialAd = null;
                return;
                
            case 3:
                ((InterstitialBridge) renderOptions).listener.onAdClosed();
                return;

            case 4:
                ((RewardedBridge) renderOptions).listener.onAdClosed();
                return;

            case 5:
                ((InterstitialRelay) renderOptions).listener.onAdClosed();
                return;

            // The default case covers selector 6 and any value above it, reading the owner as a
            // RewardedRelay.
            default:
                ((RewardedRelay) renderOptions).listener.onAdClosed();
                return;

        }
    }

    @Override 
    public final void onAdFailedToShow(ShowFailure failure) {
        int i = this.selector;
        Object renderOptions = this.owner;
        switch (i) {

            case 0:
                Log.e("MyApp", "Ad failed to show fullscreen content.");
                ((AllScreens) ((FullscreenAdLoader) renderOptions).target).interstitialAd = null;
                return;

            case 1:
                Log.e("MyApp", "Ad failed to show fullscreen content.");
                ((HistoryFragment) ((FullscreenAdLoader) renderOptions).target).interstitialAd = null;
                return;

            case 2:
                Log.e("MyApp", "Ad failed to show fullscreen content.");
                ((HomeFragment) ((FullscreenAdLoader) renderOptions).target).interstitialAd = null;
                return;

            case 3:
                ((InterstitialBridge) renderOptions).listener.onAdFailedToShow(failure.code, failure.toString());
                return;

            case 4:
                ((RewardedBridge) renderOptions).listener.onAdFailedToShow(failure.code, failure.toString());
                return;
            case 5:
                ((InterstitialRelay) renderOptions).listener.onAdFailedToShow(failure.code, failure.toString());
                return;

            default:
                ((RewardedRelay) renderOptions).listener.onAdFailedToShow(failure.code, failure.toString());
                return;
        }
    }

    @Override 
    public final void onAdImpression() {
        int i = this.selector;
        Object obj = this.owner;
        switch (i) {

            case 0:
                Log.d("MyApp", "Ad recorded an impression.");
                return;

            case 1:
                Log.d("MyApp", "Ad recorded an impression.");
                return;

            case 2:
                Log.d("MyApp", "Ad recorded an impression.");
                return;

            case 3:
                ((InterstitialBridge) obj).listener.onAdImpression();
                return;

            case 4:
                ((RewardedBridge) obj).listener.onAdImpression();
                return;

            case 5:
                ((InterstitialRelay) obj).listener.onAdImpression();
                return;

            default:
                ((RewardedRelay) obj).listener.onAdImpression();
                return;

        }
    }

    @Override 
    public final void onAdShowed() {
        int i = this.selector;
        Object obj = this.owner;
        switch (i) {

            case 0:
                // Once an ad is on screen, the owner's loading flag goes false and "lastAdShown"
                // is set in the loader's preferences to the wall-clock time in milliseconds.
                // apply() writes in the background, so the call returns before the value reaches
                // disk.
                FullscreenAdLoader screensLoader = (FullscreenAdLoader) obj;
                ((AllScreens) screensLoader.target).adLoading = false;
                SharedPreferences.Editor screensEditor = screensLoader.prefs.edit();
                screensEditor.putLong("lastAdShown", System.currentTimeMillis());
                screensEditor.apply();
                Log.d("MyApp", "Ad showed fullscreen content.");
                return;

            case 1:
                FullscreenAdLoader historyLoader = (FullscreenAdLoader) obj;
                ((HistoryFragment) historyLoader.target).adLoading = false;
                SharedPreferences.Editor historyEditor = historyLoader.prefs.edit();
                historyEditor.putLong("lastAdShown", System.currentTimeMillis());
                historyEditor.apply();
                Log.d("MyApp", "Ad showed fullscreen content.");
                return;

            case 2:
                FullscreenAdLoader homeLoader = (FullscreenAdLoader) obj;
                ((HomeFragment) homeLoader.target).isAdLoading = false;
                SharedPreferences.Editor homeEditor = homeLoader.prefs.edit();
                homeEditor.putLong("lastAdShown", System.currentTimeMillis());
                homeEditor.apply();
                Log.d("MyApp", "Ad showed fullscreen content.");
                return;

            case 3:
                ((InterstitialBridge) obj).listener.onAdOpened();
                return;

            case 4:
                ((RewardedBridge) obj).listener.onAdOpened();
                return;
                
            case 5:
                ((InterstitialRelay) obj).listener.onAdOpened();
                return;
            default:
                ((RewardedRelay) obj).listener.onAdOpened();

                return;

        }
    }
}
