// Stand-in for the mobile ads SDK's executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class dt {
    // Runs work on the calling thread.
    public static final Executor f = Runnable::run;

    private dt() {
    }
}
