// Stand-in for the mobile ads SDK: a mediation adapter's rewarded ad, passing events to its listener.
package adbridge;

public final class RewardedBridge {
    public FullscreenAdListener listener;
}
