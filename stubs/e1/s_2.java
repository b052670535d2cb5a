// Stand-in for the shrunk Fragment name: hands on to androidx's Fragment.
package e1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class s_2 extends Fragment {
    // The host while attached, null otherwise.
    public v_2 s;
    public LayoutInflater K;
    public boolean C;

    // Creates the fragment's view.
    public View r(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // Runs on resume.
    public void w() {
    }

    // An activity result.
    public void o(int requestCode, int resultCode, Intent intent) {
    }

    public final FragmentActivity D() {
        return requireActivity();
    }

    public final Context E() {
        return requireContext();
    }

    public final void I(Intent intent) {
        startActivity(intent);
    }

    public final LayoutInflater v(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        s = new v_2(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        s = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return r(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        w();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        o(requestCode, resultCode, data);
    }
}
