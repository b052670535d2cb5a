// Stand-in for the mobile ads SDK: told what happens while an app open ad is shown.
package s;

public abstract class a_2 {
    // The int only tells subclasses apart; the stand-in does not use it.
    public a_2(int kind) {
    }

    // Dismissed.
    public abstract void f();

    // Failed to show.
    public abstract void g(z3.m_2 error);

    // Showed.
    public abstract void i();
}
