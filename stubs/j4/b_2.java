// Stand-in for the Play services object wrapper: carries an object across the SDK boundary.
package j4;

public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
