// Stand-in for the mobile ads SDK: a holder of an optional listener.
package com.google.android.gms.internal.ads;

public class n00 {
    public Object c;
}
