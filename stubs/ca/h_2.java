// Stand-in for the coroutines library's semaphore constants.
package ca;

public final class h_2 {
    // Slots per segment.
    public static int f = 16;
    // Put in a slot whose waiter was cancelled.
    public static Object e = new Object();

    private h_2() {
    }
}
