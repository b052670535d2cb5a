/*
 * Runnable that is posted with a delay to close the call screen. Both action values call finish,
 * so the integer does not change the outcome.
 */
package app.fakecall.ui;

import com.sytelor.fakecall.CallScreen;

public final class FinishActivityTask implements Runnable {
    public final int action;
    public final CallScreen screen;

    public FinishActivityTask (CallScreen activity, int i) {
        this.action = i;
        this.screen = activity;
    }
    @Override
    public final void run () {
        switch (action) {
            case 0:
                this.screen.finish();
                return;
            default:
                screen.finish();
        }
    }
}
