// Stand-in for the Play services Tasks API: a continuation run only on success.
package x4;

public interface g_2 {
    h_2 a(Object result) throws Exception;
}
