/*
 * One click listener serves two owners, and the kind value picks which one. With kind 5 the owner
 * is used as an AllScreens, and CallScreen is started with a style name chosen from the clicked
 * preview button's id. With kind 6 the owner is used as a HistoryFragment: an empty list is
 * written under "keys" in the default Paper book, then the fragment is asked to refresh. The owner
 * is cast without a check, so each kind must be paired with an owner of the matching class.
 */
package app.fakecall.ui;

import android.content.Intent;
import android.view.View;

import com.sytelor.fakecall.AllScreens;
import com.sytelor.fakecall.CallScreen;
import com.sytelor.fakecall.R;

import io.paperdb.Paper;

import java.util.ArrayList;

/**
 * Click listener shared by several owners. 5: an AllScreens preview button opens CallScreen in
 * that button's style. 6: the history tab's delete-all empties the history.
 */
public final class PreviewOrClearClickListener implements View.OnClickListener {
    public final Object owner;
    /**
     * Only 5 and 6 are handled. Any other value makes onClick return without doing anything.
     */
    public final int kind;

    public PreviewOrClearClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                // If kind 5 is paired with an owner that is not an AllScreens, this cast throws
                // ClassCastException.
                AllScreens screens = (AllScreens) owner;
                int id = view.getId();
                String style;
                if (id == R.id.ios_preview) {
                    style = "ios";
                } else if (id == R.id.miui_preview) {
                    style = "miui";
                } else if (id == R.id.whatsapp_preview) {
                    style = "whatsapp";
                } else if (id == R.id.emui_preview) {
                    style = "emui";
                } else if (id == R.id.android_preview) {
                    style = "android";
                } else if (id == R.id.oppo_preview) {
                    style = "oppo";
                } else {
                    // Any id not listed above, not only the last preview button's, opens the final
                    // style.
                    style = "oneui";
                }
                Intent intent = new Intent(screens, CallScreen.class);
                // CallScreen reads this "screen" extra to choose its layout, as AllScreensTest
                // checks for two of the styles.
                intent.putExtra("screen", style);
                screens.startActivity(intent);
                return;
            case 6:
                HistoryFragment history = (HistoryFragment) owner;
                // This replaces the whole stored list rather than removing entries one by one. The
                // fragment is refreshed only after the write.
                Paper.book().write("keys", new ArrayList<String>());
                history.refreshHistory(true);
                return;
        }
    }
}
