package app.fakecall.ui;

import android.content.Intent;

import com.sytelor.fakecall.CallScheduler;
import com.sytelor.fakecall.CallScreen;

/**
 * Runs once the scheduled delay has passed: opens the call screen in a new task and stops the
 * scheduler service.
 */
public final class OpenCallScreenTask implements Runnable {
    public final CallScheduler scheduler;

    public OpenCallScreenTask(CallScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(scheduler, CallScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        scheduler.startActivity(intent);
        scheduler.stopSelf();
    }
}
