// Stand-in for the mobile ads SDK: a provider of a value.
package com.google.android.gms.internal.ads;

public interface sh1 {
    Object e();
}
