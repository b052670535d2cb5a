/*
 * Redials a history entry. It alternates the host fragment's adState, calling c on its
 * interstitialAd when the state was 1, then asks loadAd for a new load. Finally it starts
 * SelectTime with this row's name, number and image path. refreshHistory(true) applies the same
 * toggle, so both paths share one alternation.
 */
package app.fakecall.ui;

import android.content.Intent;
import android.view.View;

import com.sytelor.fakecall.SelectTime;

public final class CallAgainListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final String name;
    public final String number;
    public final String imagePath;

    public CallAgainListener(HistoryAdapter adapter, String name, String number, String imagePath) {
        this.adapter = adapter;
        this.name = name;
        this.number = number;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the adapter's host is a HistoryFragment; any other HistoryHost throws
        // ClassCastException here.
        HistoryFragment frag = (HistoryFragment) adapter.host;
        if (frag.adState == 1) {
            frag.adState = 0;
            if (frag.interstitialAd != null) {
                frag.interstitialAd.c(frag.requireActivity());
            }
        } else {
            frag.adState = 1;
        }
        frag.loadAd();
        // The application context is used to build the intent, but the adapter's own context
        // starts it.
        Intent intent = new Intent(adapter.context.getApplicationContext(), SelectTime.class);
        intent.putExtra("name", this.name);
        intent.putExtra("number", this.number);
        intent.putExtra("image", this.imagePath);
        adapter.context.startActivity(intent);
    }
}
