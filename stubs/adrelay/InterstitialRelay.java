// Stand-in for the mobile ads SDK: a mediation adapter's interstitial ad, passing events to its listener.
package adrelay;

import adbridge.FullscreenAdListener;

public final class InterstitialRelay {
    public FullscreenAdListener listener;
}
