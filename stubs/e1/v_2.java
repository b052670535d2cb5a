// Stand-in for the shrunk fragment host name: B is the activity the fragment is attached to.
package e1;

import android.app.Activity;

public final class v_2 {
    public final Activity B;

    public v_2(Activity activity) {
        this.B = activity;
    }
}
