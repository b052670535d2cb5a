// Stand-in for the measurement SDK's client: runs operations in turn and records the events logged (no server).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<q1_2> events = new ArrayList<>();

    // Runs the operation after any before it.
    public synchronized void f(q1_2 operation) {
        operation.run();
    }
}
