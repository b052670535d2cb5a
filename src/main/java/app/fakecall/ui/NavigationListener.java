/*
 * Switches MainActivity between its home, history and settings containers when a navigation item
 * id is passed to a. The matching container is made VISIBLE and the other two GONE, so exactly one
 * is shown after any of those three ids.
 */
package app.fakecall.ui;

import android.view.View;

import com.sytelor.fakecall.MainActivity;
import com.sytelor.fakecall.R;

public final class NavigationListener implements h8.b_2 {

    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int item) {

        // The nested negative checks test history first, then home, then settings; GONE rather
        // than INVISIBLE frees the hidden containers' layout space.
        if (item != R.id.history) {
            if (item != R.id.home) {
                if (item != R.id.settings) {
                    // Other items leave the containers as they are.
                } else {
                    activity.homeContainer.setVisibility(View.GONE);
                    activity.historyContainer.setVisibility(View.GONE);
                    activity.settingsContainer.setVisibility(View.VISIBLE);
                }
            } else {
                activity.homeContainer.setVisibility(View.VISIBLE);
                activity.historyContainer.setVisibility(View.GONE);
                activity.settingsContainer.setVisibility(View.GONE);
            }
        } else {
            activity.homeContainer.setVisibility(View.GONE);
            activity.historyContainer.setVisibility(View.VISIBLE);
            activity.settingsContainer.setVisibility(View.GONE);
        }
    }
}
