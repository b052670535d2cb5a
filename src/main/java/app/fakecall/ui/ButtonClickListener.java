/*
 * Handles clicks on settings controls, with the behaviour picked by the action code fixed at
 * construction. Codes 0, 1 and 2 open outside screens through intents. Any other code shows a
 * StartAppAd and then builds a dialog of six ring-time buttons. Its views and the AlertDialog are
 * stored back on the SettingsFragment, so they stay reachable after onClick returns.
 */
package app.fakecall.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import com.sytelor.fakecall.R;
import com.startapp.sdk.adsbase.StartAppAd;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * The fragment used to start activities and to hold the views of the ring-time dialog.
     */
    public final SettingsFragment fragment;
    /**
     * Selects the branch in onClick: 0 opens the store page, 1 a share chooser, 2 a web page, and
     * anything else the ring-time dialog.
     */
    public final int action;

    public ButtonClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@SuppressWarnings({"unused", "RedundantSuppression"}) View view) {

        switch (action) {
            case 0:
                // The market scheme needs an installed store app; when no activity handles it, the
                // same details page is opened over HTTP in a browser instead.
                try {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
                } catch (ActivityNotFoundException unused) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName())));
                }
                break;
            case 1:
                // Any failure while starting the chooser is swallowed, so the click then does
                // nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Fake Call");
                    intent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.app\n\n");
                    fragment.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception unused) {
                }
                break;
            case 2:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://developer.example"));
                fragment.startActivity(intent2);
                break;
            default:
                StartAppAd.showAd(fragment.requireActivity());
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                // A fresh layout is inflated on every click, so the six button fields on the
                // fragment are replaced each time the dialog opens.
                View inflate = fragment.getLayoutInflater().inflate(R.layout.time_select_dialog, null);
                fragment.firstChoiceButton = inflate.findViewById(R.id.sec_10);
                fragment.secondChoiceButton = inflate.findViewById(R.id.sec_20);
                fragment.thirdChoiceButton = inflate.findViewById(R.id.sec_30);
                fragment.fourthChoiceButton = inflate.findViewById(R.id.sec_40);
                fragment.fifthChoiceButton = inflate.findViewById(R.id.sec_50);
                fragment.sixthChoiceButton = inflate.findViewById(R.id.sec_60);
                // All six buttons share ringTimeListener, so that listener must tell them apart by the
                // clicked view.
                fragment.firstChoiceButton.setOnClickListener(fragment.ringTimeListener);
                fragment.secondChoiceButton.setOnClickListener(fragment.ringTimeListener);
                fragment.thirdChoiceButton.setOnClickListener(fragment.ringTimeListener);
                fragment.fourthChoiceButton.setOnClickListener(fragment.ringTimeListener);
                fragment.fifthChoiceButton.setOnClickListener(fragment.ringTimeListener);
                fragment.sixthChoiceButton.setOnClickListener(fragment.ringTimeListener);
                builder.setView(inflate);
                // The dialog is stored on the fragment so that code outside this listener can
                // reach it once it is shown.
                fragment.dialog = builder.create();
                // A transparent background, so only the inflated layout's own background is drawn.
                fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fragment.dialog.show();
                break;
        }
    }

}
