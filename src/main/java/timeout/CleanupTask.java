package timeout;

import app.dynamite.WatchdogThread;

// A task run by the watchdog thread once its deadline passes. Queued tasks are kept by deadline after head.
public class CleanupTask {
    // How long the watchdog waits on an empty queue before it ends.
    private static final long IDLE_MILLIS = 1000;

    // The queue's sentinel; null while no watchdog runs.
    public static CleanupTask head;

    private CleanupTask next;
    private long deadlineNanos;

    // Queues this task to time out after delayMillis, starting a watchdog when none runs.
    public final void schedule(long delayMillis) {
        synchronized (CleanupTask.class) {
            if (head == null) {
                head = new CleanupTask();
                new WatchdogThread().start();
            }
            deadlineNanos = System.nanoTime() + delayMillis * 1_000_000L;
            CleanupTask prev = head;
            while (prev.next != null && prev.next.deadlineNanos - deadlineNanos <= 0) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            if (prev == head) {
                // A new earliest deadline: wake the watchdog.
                CleanupTask.class.notify();
            }
        }
    }

    // Called with the CleanupTask.class lock held. Returns the next due task, taken off the queue; null after a
    // wait, to retry; head once the queue stayed empty for IDLE_MILLIS.
    public static CleanupTask awaitNext() throws InterruptedException {
        CleanupTask task = head.next;
        if (task == null) {
            long start = System.nanoTime();
            CleanupTask.class.wait(IDLE_MILLIS);
            boolean idle = head.next == null && System.nanoTime() - start >= IDLE_MILLIS * 1_000_000L;
            return idle ? head : null;
        }
        long waitNanos = task.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            CleanupTask.class.wait(waitNanos / 1_000_000L, (int) (waitNanos % 1_000_000L));
            return null;
        }
        head.next = task.next;
        task.next = null;
        return task;
    }

    public void onTimeout() {
    }
}
