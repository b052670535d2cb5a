// Stand-in for the measurement SDK's public entry point, holding the client it hands calls to.
package sdkbridge;

import com.google.android.gms.internal.measurement.e1_2;

public final class MeasurementSdk {
    public final e1_2 delegate;

    public MeasurementSdk(e1_2 delegate) {
        this.delegate = delegate;
    }
}
