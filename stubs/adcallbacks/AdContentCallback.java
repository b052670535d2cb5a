// Stand-in for the mobile ads SDK: told what happens while a fullscreen ad is shown.
package adcallbacks;

import showfailure.ShowFailure;

public abstract class AdContentCallback {
    // The int only tells subclasses apart; the stand-in does not use it.
    public AdContentCallback(int kind) {
    }

    public abstract void onAdClicked();

    public abstract void onAdDismissed();

    public abstract void onAdFailedToShow(ShowFailure failure);

    public abstract void onAdImpression();

    public abstract void onAdShowed();
}
