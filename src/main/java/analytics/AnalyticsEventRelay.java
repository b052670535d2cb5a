/*
 * Gates analytics events by origin and parameter rules before passing them to the measurement
 * delegate, and keeps at most one listener bridge per origin. The bridge map is keyed by origin
 * string. It starts empty in the constructor and is filled only by registerListener; logEvent
 * never reads it.
 */
package analytics;

import android.os.Bundle;

import callbacks.CallbackHandle;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;

import core.ClxListenerBridge;

import eventrules.EventRules;

import java.util.concurrent.ConcurrentHashMap;

import listenerbridge.FiamListenerBridge;

import sdkbridge.MeasurementSdk;

import validation.Checks;

public final class AnalyticsEventRelay implements EventConnector {
    
    public static volatile AnalyticsEventRelay instance;
    
    public final MeasurementSdk measurementApi;
    
    public final ConcurrentHashMap listeners;

    public AnalyticsEventRelay(MeasurementSdk measurementSdk) {
        Checks.checkNotNull(measurementSdk);
        this.measurementApi = measurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        // Three checks must pass in this order: allowed origin, valid params for this name,
        // allowed event. Any failure drops the event silently.
        if (!EventRules.isOriginAllowed(origin)) {
            return;
        }

        if (EventRules.areParamsValid(bundle, name)) {
            if (EventRules.isEventAllowed(origin, name, bundle)) {
                // For origin "clx" with event "_ae", the caller's own bundle gains "_r" = 1 before
                // sending, so the caller still sees the change after the call.
                if ("clx".equals(origin) && "_ae".equals(name)) {
                    bundle.putLong("_r", 1);
                }
                e1_2 measurement = (e1_2) this.measurementApi.delegate;
                measurement.f(new q1_2(measurement, origin, name, bundle));
            }
        }
    }

    // Registers a bridge for the "fiam" or "clx" origin unless one is already registered.
    public final CallbackHandle registerListener(CallbackHandle listener, String origin) {
        if (!EventRules.isOriginAllowed(origin)) {
            return null;
        }
        // A non-null bridge already stored for a non-empty origin ends with null. An empty origin
        // skips that test, but it then matches neither branch and also gets null.
        if (!(!origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null)) {
            Object bridge = null;
            if ("fiam".equals(origin)) {
                bridge = new FiamListenerBridge(this.measurementApi, listener);
            } else if ("clx".equals(origin)) {
                bridge = new ClxListenerBridge(this.measurementApi, listener);
            }
            if (bridge != null) {
                this.listeners.put(origin, bridge);
                return new CallbackHandle(this, origin, 19);
            }
        }
        return null;
    }
}
