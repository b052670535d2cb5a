// Stand-in for the shrunk FragmentManager name: hands on to androidx's FragmentManager.
package e1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class m0_2 {
    public final FragmentManager a;

    public m0_2(FragmentManager manager) {
        this.a = manager;
    }

    // Finds a fragment by its tag.
    public final Fragment A(String tag) {
        return a.findFragmentByTag(tag);
    }
}
