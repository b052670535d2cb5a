// Stand-in for the Play services Tasks API: a completion listener.
package x4;

public interface c_2 {
    void onComplete(h_2 task);
}
