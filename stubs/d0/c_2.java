// Stand-in for the shrunk ContextCompat.getColor call: hands on to androidx.core.
package d0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
