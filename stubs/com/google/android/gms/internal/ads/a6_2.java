// Stand-in for the mobile ads SDK: a media format description carried by an event.
package com.google.android.gms.internal.ads;

public class a6_2 {
}
