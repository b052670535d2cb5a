// Stand-in for Firebase Remote Config: the config settings.
package a1;

public final class y_2 {
    // minimum fetch interval in seconds
    public long b = u7.g_2.i;

    public y_2() {
    }

    public y_2(y_2 other) {
        b = other.b;
    }
}
