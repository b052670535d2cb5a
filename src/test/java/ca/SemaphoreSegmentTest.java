/*
 * Builds three linked SemaphoreSegment objects and calls g on each index of the middle one. After
 * index 0, that slot holds h_2.e while first still links to the middle segment. Once every
 * remaining index below h_2.f is done, first and last link directly to each other in both
 * directions.
 */
package ca;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SemaphoreSegmentTest {
    @Test
    public void cancelMarksSlotAndRemovesSegmentOnceAllAreCleaned() {
        SemaphoreSegment first = new SemaphoreSegment(0, null, 0);
        SemaphoreSegment middle = new SemaphoreSegment(1, first, 0);
        SemaphoreSegment last = new SemaphoreSegment(2, middle, 0);

        middle.g(0, null);
        assertSame(h_2.e, middle.e.get(0));
        assertSame(middle, first.next);

        // The loop starts at 1 because index 0 was already handled above.
        for (int i = 1; i < h_2.f; i++) {
            middle.g(i, null);
        }
        assertSame(last, first.next);
        assertSame(first, last.prev);
    }
}
