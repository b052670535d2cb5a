// Stand-in for the mobile ads SDK: the result of initialization, one status per adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public final class InitializationStatus {
    private final Map<String, AdapterStatus> statuses;

    public InitializationStatus(Map<String, AdapterStatus> statuses) {
        this.statuses = statuses;
    }

    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
