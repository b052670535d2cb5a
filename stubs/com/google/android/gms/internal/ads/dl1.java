// Stand-in for the mobile ads SDK: a media event listener.
package com.google.android.gms.internal.ads;

public interface dl1 {
    void o(cl1 source, int code, long position);
}
