/*
 * Caches the views of one history_card row, found by ID once at construction. HistoryAdapter's
 * bind step can then set text, background and click listeners without looking the views up again.
 * An ID missing from the layout leaves its field null, which the bind step would then dereference.
 */
package app.fakecall.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytelor.fakecall.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageButton callAgainButton;
    public final TextView numberText;
    public final ImageButton trashButton;
    public final ConstraintLayout background;

    public HistoryViewHolder (View view) {
        super(view);
        this.nameText = view.findViewById(R.id.name);
        this.callAgainButton = view.findViewById(R.id.call_again_btn);
        this.numberText = view.findViewById(R.id.number);
        this.trashButton = view.findViewById(R.id.trash_btn);
        this.background = view.findViewById(R.id.background);
    }
}
