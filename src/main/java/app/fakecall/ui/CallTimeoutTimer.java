/*
 * Counts down the given duration in 1-second ticks, ignoring each tick. On finish, it closes the
 * call screen only if the call was never answered; after an answer it just cancels itself.
 */
package app.fakecall.ui;

import android.os.CountDownTimer;

import com.sytelor.fakecall.CallScreen;

public final class CallTimeoutTimer extends CountDownTimer {
    public final CallScreen screen;

    public CallTimeoutTimer (CallScreen callScreen, long timerDuration) {
        super(timerDuration, 1000L);
        this.screen = callScreen;
    }

    @Override
    public final void onFinish() {
        CallScreen callScreenActivity = this.screen;
        if (!callScreenActivity.answered) {
            callScreenActivity.finish();
        } else {
            cancel();
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
