// Stand-in for the Play services Tasks API: a continuation that gives the next task.
package x4;

public interface a_2 {
    h_2 a(h_2 task) throws Exception;
}
