/*
 * Schedules one CleanupTask to fire after 50 ms and waits for its onTimeout to count down the
 * latch. It then polls CleanupTask.head under the class lock until head is null again, which shows
 * the queue was torn down after staying empty.
 */
package app.dynamite;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import timeout.CleanupTask;

public class WatchdogThreadTest {
    @Test
    public void runsDueTaskThenEndsWhenIdle() throws Exception {
        CountDownLatch timedOut = new CountDownLatch(1);
        new CleanupTask() {
            @Override
            public void onTimeout() {
                timedOut.countDown();
            }
        }.schedule(50);
        // The 5 s bound keeps a watchdog that never runs from hanging the test.
        assertTrue(timedOut.await(5, TimeUnit.SECONDS));

        // The 5 s limit leaves room for awaitNext's 1000 ms idle wait plus thread start-up and
        // scheduling delay.
        long end = System.currentTimeMillis() + 5000;
        while (currentHead() != null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertNull(currentHead());
    }

    private static CleanupTask currentHead() {
        // head is read under the same class lock that schedule and awaitNext hold, so the read
        // sees their latest write.
        synchronized (CleanupTask.class) {
            return CleanupTask.head;
        }
    }
}
