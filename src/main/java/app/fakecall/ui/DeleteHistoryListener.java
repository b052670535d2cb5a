/*
 * Deletes one history entry. It removes the row's key from the list stored under "keys" in the
 * Paper book, writes the list back, and has the host fragment rebuild the history.
 */
package app.fakecall.ui;

import android.view.View;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public final class DeleteHistoryListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final int position;

    public DeleteHistoryListener(HistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<String> history = Paper.book().read("keys", new ArrayList());
        // The position was captured at bind time and indexes the adapter's reversed copy. A key
        // absent from storage changes nothing, and remove drops only the first matching duplicate.
        if (history != null && history.contains(adapter.items.get(position))) {
            history.remove(adapter.items.get(position));
            Paper.book().write("keys", history);
            ((HistoryFragment) adapter.host).refreshHistory(true);
        }
    }
}
