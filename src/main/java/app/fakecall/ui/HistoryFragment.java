/*
 * Shows the stored call history, newest first, and keeps the interstitialAd field loaded around
 * it. refreshHistory re-reads the Paper key list and builds a new HistoryAdapter each time. It
 * runs on creation with false and from DeleteHistoryListener with true. loadAd starts a request
 * only when the stored cooldown has passed, no load is in progress and no ad is held. The request
 * is sent through o3.a_2.a with a FullscreenAdLoader callback that receives this fragment and the
 * preferences.
 */
package app.fakecall.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sytelor.fakecall.R;

import f3.AdRequest$Builder;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryFragment extends Fragment implements HistoryHost {
    public RecyclerView historyList;
    public TextView emptyText;
    public ImageButton deleteAllButton;
    public o3.a_2 interstitialAd;
    /**
     * This is set true before a request, and nothing in this class sets it back to false.
     */
    public boolean adLoading = false;
    /**
     * adState alternates 0 and 1 on each redial or history action. c is called only on actions
     * that find it at 1, which is every other one.
     */
    public int adState = 0;
    public final void loadAd () {
        t7.b_2 remoteConfig = t7.b_2.a();
        SharedPreferences prefs = requireActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        long lastAdShown = prefs.getLong("lastAdShown", 0);
        long cooldownTime = remoteConfig.b();
        long currentTime = System.currentTimeMillis();
        // Times are wall-clock milliseconds, and 0 means nothing was stored yet. For example, with
        // a 60000 ms cooldown and lastAdShown 1000000, a load happens at now 1070000 (1000000 <
        // 1010000) but not at 1050000.
        if (lastAdShown < currentTime - cooldownTime || lastAdShown == 0) {
            if (!adLoading && interstitialAd == null) {
                f3.e_2 adRequest = new f3.e_2(new AdRequest$Builder());
                Log.i("MyApp", "LoadingAd");
                adLoading = true;
                o3.a_2.a(
                        requireActivity(),
                        "",
                        adRequest,
                        new FullscreenAdLoader(
                                this, prefs, 1
                        )
                );
            } else {
                Log.i("MyApp", "NotLoadingAd2");
            }
        } else {
            Log.i("MyApp", "NotLoadingAd");
        }
    }
    public final void refreshHistory (boolean afterAction) {
        if (afterAction) {
            if (adState == 1) {
                adState = 0;
                if (interstitialAd != null) {
                    interstitialAd.c(requireActivity());
                }
            } else {
                adState = 1;
            }
            loadAd();
        }
        // The stored order is reversed so the last key written shows at the top.
        List<String> keys = Paper.book().read("keys", new ArrayList<String>());
        if (keys != null) {
            Collections.reverse(keys);
        }
        historyList.setAdapter(new HistoryAdapter(keys, requireContext(), this));
        // A null list takes the else branch, showing the delete-all button and calling loadAd.
        // With afterAction true and a non-empty list, loadAd runs twice, and the second call stops
        // at the adLoading check.
        if (keys != null && keys.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.INVISIBLE);
        } else {
            loadAd();
            emptyText.setVisibility(View.INVISIBLE);
            deleteAllButton.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        historyList = view.findViewById(R.id.recyclerView);
        emptyText = view.findViewById(R.id.empty);
        deleteAllButton = view.findViewById(R.id.delete_all);
        Paper.init(requireContext());

        // false skips the adState toggle on first display, so opening the tab counts as no action.
        refreshHistory(false);
        deleteAllButton.setOnClickListener(new PreviewOrClearClickListener(this, 6));

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // The keys are read again here; loadAd's own guards stop a duplicate request if
        // refreshHistory already started one.
        List<String> keys = Paper.book().read("keys", new ArrayList<String>());
        if (keys != null && !keys.isEmpty()) {
            loadAd();
        }

        return view;
    }
}
