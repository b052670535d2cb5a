/*
 * Completion callback for a task. When the task succeeded, it hands the task's result and the
 * activity to the review manager and sets "isAskedForReview" to true in the given preferences.
 */
package app.fakecall.ui;

import a1.OnCompleteListener;
import a1.v_2;

import android.content.SharedPreferences;

import c4.n_2;

import com.sytelor.fakecall.SelectTime;

// Completion of the review-info request: on success asks for the review and remembers it was asked.
public final class ReviewRequestListener implements OnCompleteListener {
    public final SelectTime activity;
    public final n_2 reviewManager;
    public final SharedPreferences preferences;

    public ReviewRequestListener(SelectTime activity, n_2 reviewManager, SharedPreferences preferences) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.preferences = preferences;
    }

    @Override
    public final void a(v_2 task) {
        // A failed task returns here, leaving the preference as it was.
        if (!task.isSuccessful()) {
            return;
        }
        reviewManager.a(activity, task.getResult());
        // The flag is written only after the review manager call returns. apply saves to disk in
        // the background.
        preferences.edit().putBoolean("isAskedForReview", true).apply();
    }
}
