package listenerbridge;

import callbacks.CallbackHandle;

import sdkbridge.MeasurementSdk;

// Connects an in-app messaging ("fiam") listener to measurement.
public final class FiamListenerBridge {
    public final MeasurementSdk sdk;
    public final CallbackHandle listener;

    public FiamListenerBridge(MeasurementSdk sdk, CallbackHandle listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
