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
        HistoryAdapter adpater = this.adapter;
        int position = this.position;
        List<String> history = Paper.book().read("keys", new ArrayList());
        if (history != null && history.contains(adpater.items.get(position))) {
            history.remove(adpater.items.get(position));
            Paper.book().write("keys", history);
            ((HistoryFragment) adpater.host).refreshHistory(true);
        }
    }
}
