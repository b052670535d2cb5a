/*
 * Maps the id of the tapped delay button to a delay in seconds, stores it on SelectTime, then
 * walks a fixed list of nine SelectTime buttons so the selection changes in a single pass. Any id
 * not in the chain gives a delay of 0.
 */
package app.fakecall.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.sytelor.fakecall.R;
import com.sytelor.fakecall.SelectTime;

/**
 * Click listener shared by SelectTime's delay buttons: sets the delay in seconds and shows the
 * tapped button as the selected one.
 */
public final class DelayClickListener implements View.OnClickListener {
    public final SelectTime selectTime;

    public DelayClickListener(SelectTime selectTime) {
        this.selectTime = selectTime;
    }

    @Override
    public final void onClick(View view) {
        // Minutes are stored as seconds: min_5 gives 5 × 60 = 300 and min_30 gives 30 × 60 = 1800.
        int id = view.getId();
        if (id == R.id.sec_10) {
            selectTime.selectedDuration = 10;
        } else if (id == R.id.sec_30) {
            selectTime.selectedDuration = 30;
        } else if (id == R.id.min_1) {
            selectTime.selectedDuration = 60;
        } else if (id == R.id.min_5) {
            selectTime.selectedDuration = 300;
        } else if (id == R.id.min_10) {
            selectTime.selectedDuration = 600;
        } else if (id == R.id.min_15) {
            selectTime.selectedDuration = 900;
        } else if (id == R.id.min_20) {
            selectTime.selectedDuration = 1200;
        } else if (id == R.id.min_30) {
            selectTime.selectedDuration = 1800;
        } else {
            // Any view whose id matches none of the branches gets a delay of 0.
            selectTime.selectedDuration = 0;
        }
        // The button list is rebuilt from SelectTime's fields on each click, so every one of the
        // nine fields must be set before the first click, or setSelected below is called on null.
        AppCompatButton[] buttons = {selectTime.tenSecButton, selectTime.thirtySecButton,
                selectTime.oneMinButton, selectTime.fiveMinButton, selectTime.tenMinButton,
                selectTime.fifteenMinButton, selectTime.twentyMinButton,
                selectTime.thirtyMinButton, selectTime.nowButton};
        for (AppCompatButton button : buttons) {
            // This compares references, not ids, so only the tapped view ends up selected. A view
            // that is not in the array leaves all nine buttons unselected.
            button.setSelected(button == view);
        }
    }
}
