// Stand-in for the measurement SDK's log-event operation.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Running it just appends itself to its client's events.
 */
public final class q1_2 implements Runnable {
    public final e1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public q1_2(e1_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.events.add(this);
    }
}
