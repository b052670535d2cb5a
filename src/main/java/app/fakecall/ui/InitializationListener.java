/*
 * When built with mode 0, logs one debug line for each adapter in the Mobile Ads initialization
 * status, giving its name, description and latency; any other mode ignores the callback.
 */
package app.fakecall.ui;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class InitializationListener implements OnInitializationCompleteListener {

    public final int mode;

    public InitializationListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (mode) {
            case 0: {
                // The map is keyed by adapter class name, and each value is looked up again by its
                // key inside the loop.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // %d takes the latency, which getLatency returns as an int.
                    Log.d(
                            "MyApp",
                            String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                }
                return;
            }
            default:
                return;
        }
    }
}
