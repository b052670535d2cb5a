/*
 * One thread class with two roles, chosen by the constructor. The group constructor makes a
 * lowest-priority thread that parks until it is interrupted. The no-argument constructor makes a
 * daemon thread that takes CleanupTask entries and runs them until the head sentinel comes up.
 */
package app.dynamite;

import android.os.Process;
import timeout.CleanupTask;

public final class WatchdogThread extends Thread {
    // 0: idle "GmsDynamite" thread, otherwise: "Okio Watchdog" thread
    public final int kind;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        kind = 0;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        kind = 1;
        // A daemon thread does not keep the JVM alive while it drains.
        setDaemon(true);
    }

    // Runs pending tasks until the sentinel head task comes up.
    private static void drainPending() {
        while (true) {
            // An InterruptedException from awaitNext or onTimeout is swallowed, and the loop goes
            // on.
            try {
                CleanupTask task;
                // awaitNext runs under the CleanupTask class lock. A null result waits again.
                // Getting head back clears it and ends the thread.
                synchronized (CleanupTask.class) {
                    task = CleanupTask.awaitNext();
                    if (task != null) {
                        if (task == CleanupTask.head) {
                            CleanupTask.head = null;
                            return;
                        }
                    } else {
                        continue;
                    }
                }
                // onTimeout runs after the lock is released, so other threads can take the lock
                // meanwhile.
                task.onTimeout();
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The lowest thread priority; the thread then waits until interrupted.
                Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
                synchronized (this) {
                    try {
                        while (true) {
                            // A notify only leads to another wait, so only an interrupt ends the
                            // loop.
                            this.wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            default:
                drainPending();
                return;
        }
    }
}
