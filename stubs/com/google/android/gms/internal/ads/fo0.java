// Stand-in for the mobile ads SDK: a source of a value.
package com.google.android.gms.internal.ads;

public interface fo0 {
    Object a();
}
