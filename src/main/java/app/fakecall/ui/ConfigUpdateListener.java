/*
 * Logs the task's Boolean result from h whenever j returns true; otherwise onComplete does
 * nothing.
 */
package app.fakecall.ui;

import android.util.Log;

public final class ConfigUpdateListener implements x4.c_2, i7.a_2 {

    public ConfigUpdateListener() {
    }

    @Override
    public void onComplete(x4.h_2 task) {

        if (task.j()) {
            boolean updated = ((Boolean) task.h()).booleanValue();
            Log.d("MyApp", "Config params updated: " + updated);
        }

    }
}
