// Stand-in for the mobile ads SDK: a listener paired with where it is called.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class m60 {
    public final h50 a;
    public final Executor b;

    public m60(h50 listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
