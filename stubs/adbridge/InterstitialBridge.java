// Stand-in for the mobile ads SDK: a mediation adapter's interstitial ad, passing events to its listener.
package adbridge;

public final class InterstitialBridge {
    public FullscreenAdListener listener;
}
