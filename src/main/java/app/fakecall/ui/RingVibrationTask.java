package app.fakecall.ui;

import android.os.Handler;

import com.sytelor.fakecall.CallScreen;

/**
 * Vibrates the phone while the call screen rings: one second on, one off, until the call is
 * answered or ended.
 */
public final class RingVibrationTask implements Runnable {
    public final CallScreen screen;
    public final Handler handler;

    public RingVibrationTask(CallScreen screen, Handler handler) {
        this.screen = screen;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (screen.ringing && !screen.isFinishing()) {
            screen.vibrator.vibrate(1000L);
            handler.postDelayed(this, 2000L);
        }
    }
}
