// Stand-in for the mobile ads SDK: a mediation adapter's rewarded ad, passing events to its listener.
package adrelay;

import adbridge.FullscreenAdListener;

public final class RewardedRelay {
    public FullscreenAdListener listener;
}
