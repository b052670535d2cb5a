// Stand-in for the mobile ads SDK: an event handed to each listener.
package com.google.android.gms.internal.ads;

public interface cn0 {
    void d_5(Object listener);
}
