// Stand-in for the shrunk RecyclerView.Adapter name: hands on to androidx's RecyclerView.
package q1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class f0_2 extends RecyclerView.Adapter<c1_2> {
    // The item count.
    public abstract int a();

    // Creates a holder.
    public abstract c1_2 d(RecyclerView recyclerView);

    // Binds a holder to a position.
    public abstract void c(c1_2 holder, int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final c1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(c1_2 holder, int position) {
        c(holder, position);
    }
}
