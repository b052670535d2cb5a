package core;

import callbacks.CallbackHandle;

import sdkbridge.MeasurementSdk;

// Connects a crash reporting ("clx") listener to measurement.
public final class ClxListenerBridge {
    public final MeasurementSdk sdk;
    public final CallbackHandle listener;

    public ClxListenerBridge(MeasurementSdk sdk, CallbackHandle listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
