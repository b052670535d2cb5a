// Stands in for the blur library's settings (radius, sampling, colour) under a shrunk name.
package q1;

public final class l1_2 {
    public int radius = 25;
    public int sampling = 1;
    public int color;

    // The int is the shrunk class's variant; 1 (the only one used) is the blur defaults.
    public l1_2(int kind) {
    }
}
