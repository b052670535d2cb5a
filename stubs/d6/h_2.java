// Stands in for the store tasks library's task completion source under a shrunk name.
package d6;

import a1.v_2;

public final class h_2 {
    public final v_2 a = new v_2(0);
}
