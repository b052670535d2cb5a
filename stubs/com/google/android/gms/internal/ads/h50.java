// Stand-in for the mobile ads SDK: an ad event listener.
package com.google.android.gms.internal.ads;

public class h50 {
}
