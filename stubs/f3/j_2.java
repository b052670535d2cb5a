// Stand-in for the mobile ads SDK: an ad load error; c is its message.
package f3;

public final class j_2 {
    public final Object c;

    public j_2(String message) {
        this.c = message;
    }
}
