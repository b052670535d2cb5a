package s4;

import android.os.Handler;

import com.sytelor.fakecall.CallScreen;

/**
 * Vibrates the phone while the call screen rings (kind 25): one second on, one off, until the
 * call is answered or ended.
 */
public final class y3_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Handler handler;

    public y3_2(Object owner, int kind, Handler handler) {
        this.owner = owner;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                CallScreen screen = (CallScreen) owner;
                if (screen.ringing && !screen.isFinishing()) {
                    screen.vibrator.vibrate(1000L);
                    handler.postDelayed(this, 2000L);
                }
                return;
        }
    }
}
