// Stand-in for the mobile ads SDK: the listener used when none is given.
package com.google.android.gms.internal.ads;

public class m00 extends h50 {
}
