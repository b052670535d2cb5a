// Stand-in for the Play services Tasks API: drops task listeners when their activity stops.
package x4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class r_2 implements LifecycleEventObserver {
    public final List<WeakReference<n_2>> b = new ArrayList<>();

    public r_2(c4.h0_2 fragment) {
        fragment.a("TaskOnStopCallback", this);
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_STOP) {
            return;
        }
        synchronized (b) {
            for (WeakReference<n_2> ref : b) {
                n_2 listener = ref.get();
                if (listener != null) {
                    listener.c();
                }
            }
            b.clear();
        }
    }
}
