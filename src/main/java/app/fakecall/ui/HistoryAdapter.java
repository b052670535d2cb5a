/*
 * Fills RecyclerView cards from a list of history keys. Each key prefixes entries in the
 * "USERDATA" preferences that hold a name, number and image path. Binding reads those entries,
 * picks a card background by position, and gives the trash and call-again buttons listeners
 * holding this adapter. Through the adapter, those listeners reach items, context and host.
 */
package app.fakecall.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytelor.fakecall.R;

import io.paperdb.Paper;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
    public final List items;
    public final Context context;
    public final HistoryHost host;

    public HistoryAdapter (List items, Context context, HistoryHost host) {
        this.items = items;
        this.context = context;
        this.host = host;
        // Paper is initialised here so that DeleteHistoryListener can read and write the book.
        Paper.init(context);
    }
    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new HistoryViewHolder(LayoutInflater
                .from(context)
                .inflate(R.layout.history_card, recyclerView, false)
        );
    }
    @Override
    public final void onBindViewHolder(HistoryViewHolder viewHolder, int i) {
        SharedPreferences userData = context.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        String key2 = (String) items.get(i);
        // The backgrounds shape the list as one rounded block. A single row gets the full card,
        // the first row the top shape, the last row the bottom shape, and rows between a plain
        // color. For ["a","b","c"], a is top, b plain and c bottom. Because the bottom test
        // compares strings, an earlier duplicate of the last key also gets the bottom shape.
        if (items.size() > 1) {
            if (i == 0) {
                viewHolder.background.setBackgroundResource(R.drawable.history_card_top);
            } else if (((String) items.get(i)).equals(items.get(items.size() - 1))) {
                viewHolder.background.setBackgroundResource(R.drawable.history_card_bottom);
            } else {
                viewHolder.background.setBackgroundResource(R.color.dark_black);
            }
        } else {
            viewHolder.background.setBackgroundResource(R.drawable.history_card_bg);
        }
        // Missing entries fall back to "Private Number", an empty number and the image path
        // "default".
        String name = userData.getString(key2 + "-name", "Private Number");
        String number = userData.getString(key2 + "-number", "");
        viewHolder.nameText.setText(name);
        viewHolder.numberText.setText(number);
        String imagePath = userData.getString(key2 + "-imagePath", "default");
        // The listeners capture i and the resolved strings now, so a later change to items does
        // not update them until the row is rebound.
        viewHolder.trashButton.setOnClickListener(new DeleteHistoryListener(this, i));
        viewHolder.callAgainButton.setOnClickListener(new CallAgainListener(this, name, number, imagePath));
    }
}
