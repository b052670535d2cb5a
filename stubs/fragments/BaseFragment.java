// Stand-in for a second shrunk Fragment name: the same Fragment as e1.s_2, its view made by onCreateView(inflater, container).
package fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseFragment extends e1.s_2 {
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final View r(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }
}
