// Stand-in for the Play services Tasks API: a task completion source.
package x4;

public final class i_2 {
    public final s_2 a = new s_2();
}
