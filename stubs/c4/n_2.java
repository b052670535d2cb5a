// Stands in for the store review library's review manager under a shrunk name.
package c4;

import a1.v_2;

import a6.d_2;

import android.app.Activity;

public final class n_2 {
    public final Object b;

    public n_2(d_2 service) {
        this.b = service;
    }

    // Launches the review flow; with no store here there is nothing to show, so it ends at once.
    public final v_2 a(Activity activity, Object reviewInfo) {
        v_2 flow = new v_2(0);
        flow.k(null);
        return flow;
    }
}
