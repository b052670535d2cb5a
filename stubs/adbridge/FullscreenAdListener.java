// Stand-in for the mobile ads SDK: a mediation listener of fullscreen ad events.
package adbridge;

public interface FullscreenAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdOpened();
}
