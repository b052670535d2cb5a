// Stand-in for the shrunk FragmentTransaction name: hands on to androidx's FragmentTransaction.
package e1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction a;

    public a_2(m0_2 manager) {
        this.a = manager.a.beginTransaction();
    }

    // op 1 adds the fragment, op 2 replaces what the container holds.
    public final void e(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            a.replace(containerId, fragment, tag);
        } else {
            a.add(containerId, fragment, tag);
        }
    }

    public final void d(boolean allowStateLoss) {
        if (allowStateLoss) {
            a.commitAllowingStateLoss();
        } else {
            a.commit();
        }
    }
}
