package callbacks;

import analytics.AnalyticsEventRelay;

// A listener registered with the relay for one origin, and the handle registration gives back.
public final class CallbackHandle {
    public final AnalyticsEventRelay relay;
    public final String origin;
    public final int kind;

    public CallbackHandle(AnalyticsEventRelay relay, String origin, int kind) {
        this.relay = relay;
        this.origin = origin;
        this.kind = kind;
    }
}
