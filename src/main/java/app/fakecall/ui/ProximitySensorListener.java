/*
 * Turns the screen off through proximityLock while an answered call is held close. A reading of
 * exactly 0 acquires the lock, and any other reading releases it if held. Events before the call
 * is answered, or from other sensor types, are ignored.
 */
package app.fakecall.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.sytelor.fakecall.CallScreen;

public final class ProximitySensorListener implements SensorEventListener {
    public final CallScreen screen;

    public ProximitySensorListener (CallScreen screen) {
        this.screen = screen;
    }
    @Override
    public final void onAccuracyChanged (Sensor sensor, int i) {

    }
    @Override
    public final void onSensorChanged (SensorEvent sensorEvent) {
        CallScreen callScreenActivity = this.screen;
        if (callScreenActivity.answered) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                // Only an exact 0.0 counts as near; any nonzero distance is treated as far.
                if (sensorEvent.values[0] == 0.0f) {
                    callScreenActivity.proximityLock.acquire();
                    return;
                }
                // Release is attempted only while the lock is held, so far readings with no
                // earlier near reading do nothing.
                if (callScreenActivity.proximityLock.isHeld()) {
                    callScreenActivity.proximityLock.release();
                }
            }
        }
    }
}
