package androidx.activity;

import android.content.Intent;

import com.sytelor.fakecall.CallScheduler;
import com.sytelor.fakecall.CallScreen;

/**
 * Runs once the scheduled delay has passed (kind 17): opens the call screen in a new task and
 * stops the scheduler service.
 */
public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                CallScheduler scheduler = (CallScheduler) owner;
                Intent intent = new Intent(scheduler, CallScreen.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                scheduler.startActivity(intent);
                scheduler.stopSelf();
                return;
        }
    }
}
