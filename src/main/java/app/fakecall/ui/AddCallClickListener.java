/*
 * Serves several home-screen buttons with one click handler, and the integer given at construction
 * picks the button. Values 0, 1 and 2 launch pickers for an image, an MP3 file and a contact,
 * tagged with request codes 1, 2 and 3. Value 3 opens AllScreens. Any other value first checks the
 * name and number fields, then either calls c on the fragment's interstitialAd or starts
 * SelectTime with the entered details and the chosen image and voice URIs.
 */
package app.fakecall.ui;

import android.content.Intent;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sytelor.fakecall.AllScreens;
import com.sytelor.fakecall.SelectTime;

public final class AddCallClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;

    public AddCallClickListener (HomeFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
    @Override
    public final void onClick (View v) {
        HomeFragment fragment0 = this.fragment;
        switch (action) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Request code 1 is how the fragment tells the image result apart from the audio
                // (2) and contact (3) results, so these codes must stay distinct.
                fragment0.startActivityForResult(Intent.createChooser(intent,"Select Picture"),1);
                return;
            case 1:
                Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                intent2.addCategory("android.intent.category.OPENABLE");
                intent2.setType("audio/mpeg");
                fragment0.startActivityForResult(intent2, 2);
                return;
            case 2:
                fragment0.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 3);
                return;
            case 3:
                fragment0.startActivity(new Intent(fragment0.requireActivity(), AllScreens.class));
                return;
            default:
                // Both checks compare the raw text, so a field holding only spaces counts as
                // filled.
                if (!fragment0.nameInput.getText().toString().isEmpty() && !fragment0.numberInput.getText().toString().isEmpty()) {
                    o3.a_2 ad = fragment0.interstitialAd;
                    // When the ad field is set, this click only calls c on it and does not start
                    // SelectTime.
                    if (ad != null) {
                        ad.c(fragment0.requireActivity());
                    } else {
                        Intent intent3 = new Intent(fragment0.requireActivity(), SelectTime.class);
                        intent3.putExtra("name", fragment0.nameInput.getText().toString());
                        intent3.putExtra("number", fragment0.numberInput.getText().toString());
                        // The fragment's URI fields are passed exactly as they stand, so an
                        // unpicked image or voice reaches SelectTime unchanged.
                        intent3.putExtra("audio", fragment0.selectedVoiceUri);
                        intent3.putExtra("image", fragment0.selectedImageUri);
                        fragment0.startActivity(intent3);
                        fragment0.interstitialAd = null;
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } else {
                    // The toast is the only feedback on an empty field; no activity starts.
                    Toast.makeText(fragment0.requireActivity(), "Please enter name and number", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
