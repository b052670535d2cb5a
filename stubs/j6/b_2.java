// Stand-in for Play services internals: a callback chosen by number.
package j6;

public final class b_2 implements x4.g_2 {
    final int a;

    public b_2(int kind) {
        a = kind;
    }

    @Override
    public x4.h_2 a(Object result) {
        // only kind 3 is used this way: it drops the fetch result
        return x4.j_2.b(null);
    }
}
