// Stand-in for the mobile ads SDK: a media event's source description.
package com.google.android.gms.internal.ads;

public class cl1 {
}
