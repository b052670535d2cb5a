// Stand-in for the mobile ads SDK: an ad show error; c is its message.
package z3;

public final class m_2 {
    public final Object c;

    public m_2(String message) {
        this.c = message;
    }
}
