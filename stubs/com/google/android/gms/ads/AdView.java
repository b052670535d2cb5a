// Stand-in for the mobile ads SDK: a banner ad view (shows nothing).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends f3.i_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
