// Stand-in for the shrunk RecyclerView.ViewHolder name: hands on to androidx's RecyclerView.
package q1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class c1_2 extends RecyclerView.ViewHolder {
    public c1_2(View view) {
        super(view);
    }
}
