// Stand-in for a shrunk string helper of the measurement SDK: joins two strings.
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static String l(String a, String b) {
        return a + b;
    }
}
