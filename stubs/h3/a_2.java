// Stand-in for the mobile ads SDK: told how an app open ad load went.
package h3;

public abstract class a_2 {
    // Failed to load.
    public abstract void B(f3.j_2 error);

    // Loaded.
    public abstract void C(Object ad);
}
