// Stand-in for the Play services lifecycle fragment: a headless fragment holding callbacks tied to its activity.
package c4;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class h0_2 extends Fragment {
    public static WeakHashMap<Activity, WeakReference<h0_2>> W = new WeakHashMap<>();
    // set once the fragment is going away
    public boolean l;
    final Map<String, Object> m = new HashMap<>();

    // the callback registered under this tag, or null
    public <T> T b(Class<T> type, String tag) {
        return type.cast(m.get(tag));
    }

    public void a(String tag, Object callback) {
        m.put(tag, callback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        l = true;
    }
}
