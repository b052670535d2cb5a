/*
 * Drives the screen where a call is set up from a caller name, a number, a profile image, a voice
 * file and a screen style. Clicks go to AddCallClickListener instances with codes 0 to 4. Picked
 * results come back through onActivityResult into the views and into the selectedImageUri and
 * selectedVoiceUri strings. onResume decides whether to request an ad, using the time stored under
 * lastAdShown and a value from configInstance.b(), and refreshes the chosen screen name from the
 * USERDATA preferences.
 */
package app.fakecall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.sytelor.fakecall.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f3.AdRequest$Builder;

public class HomeFragment extends Fragment {

    /**
     * Set from the picked image's URI; it stays "default" until an image comes back for request
     * code 1.
     */
    public String selectedImageUri = "default";

    public static final int DEFAULT_CODE = 0;

    public LinearLayout voiceLayout, screensLayout;
    public RelativeLayout cardView;
    public CircleImageView profileImageView;
    public TextView changeImageView, selectedVoiceView, selectedScreenView;
    public ImageButton contactButton;
    /**
     * Holds "none" until a voice file is returned for request code 2.
     */
    public String selectedVoiceUri = "none";
    public EditText nameInput, numberInput;
    public AppCompatButton nextButton;
    /**
     * Checked together with isAdLoading in onResume; while it is non-null, no new ad is requested.
     */
    public o3.a_2 interstitialAd;
    public boolean isAdLoading = false;
    /**
     * Action 0 is shared by the card and the change-image text, so both react the same way.
     */
    public final AddCallClickListener clickListener = new AddCallClickListener(this, 0);

    // Request codes: 1 picks the profile image, 2 the call voice, 3 a contact.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // When the picker returns no URI, the current image and selectedImageUri stay
                // unchanged.
                Uri data = intent.getData();
                if (data != null) {
                    profileImageView.setImageURI(data);
                    selectedImageUri = data.toString();
                }
            } else if (requestCode == 2) {
                String displayName;
                // The picked item's _display_name column becomes the label; a null cursor or no
                // row gives an empty label, while the URI is still stored.
                Uri voiceUri = intent.getData();
                Cursor cursor = requireActivity().getContentResolver().query(voiceUri, new String[]{"_display_name"}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                } else {
                    displayName = "";
                }
                // Closed on every path where a cursor exists, including when it has no row.
                if (cursor != null) {
                    cursor.close();
                }
                selectedVoiceView.setText(displayName);
                selectedVoiceUri = voiceUri.toString();
            } else if (requestCode == 3) {
                Cursor contactCursor = requireActivity().getContentResolver().query(intent.getData(), null, null, null, null);
                if (contactCursor.moveToFirst()) {
                    String contactId = contactCursor.getString(contactCursor.getColumnIndex("_id"));
                    String contactName = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                    String photoUri = contactCursor.getString(contactCursor.getColumnIndex("photo_thumb_uri"));
                    // has_phone_number is read as text and parsed; only contacts with the value 1
                    // get their phone rows queried.
                    if (Integer.parseInt(contactCursor.getString(contactCursor.getColumnIndex("has_phone_number"))) == 1) {
                        Cursor phoneCursor = requireActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{contactId}, null);
                        if (phoneCursor != null) {
                            // Each phone row overwrites the fields, so for a contact with several
                            // numbers the inputs show the last row returned.
                            while (phoneCursor.moveToNext()) {
                                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                                nameInput.setText(contactName);
                                numberInput.setText(phoneNumber);
                                // The thumbnail is applied only when the contact has one;
                                // otherwise the earlier profile image stays.
                                if (photoUri != null) {
                                    profileImageView.setImageURI(Uri.parse(photoUri));
                                }
                            }
                            phoneCursor.close();
                        }
                    }
                }
                contactCursor.close();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        cardView = (RelativeLayout) view.findViewById(R.id.card_view);
        changeImageView = (TextView) view.findViewById(R.id.change_image);
        selectedVoiceView = (TextView) view.findViewById(R.id.selected_voice);
        selectedScreenView = (TextView) view.findViewById(R.id.selected_screen);
        profileImageView = (CircleImageView) view.findViewById(R.id.card_profile_image);
        voiceLayout = (LinearLayout) view.findViewById(R.id.voice);
        screensLayout = (LinearLayout) view.findViewById(R.id.screens);
        contactButton = (ImageButton) view.findViewById(R.id.contact);
        nameInput = (EditText) view.findViewById(R.id.name);
        nextButton = (AppCompatButton) view.findViewById(R.id.next);
        numberInput = (EditText) view.findViewById(R.id.number);

        cardView.setOnClickListener(this.clickListener);
        changeImageView.setOnClickListener(this.clickListener);
        // Codes 1 to 4 give each remaining control its own AddCallClickListener instance.
        voiceLayout.setOnClickListener(new AddCallClickListener(this, 1));
        contactButton.setOnClickListener(new AddCallClickListener(this, 2));
        screensLayout.setOnClickListener(new AddCallClickListener(this, 3));
        nextButton.setOnClickListener(new AddCallClickListener(this, 4));
        // Forces light mode for the whole app each time this view is created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        t7.b_2 configInstance = t7.b_2.a();

        SharedPreferences preferences = requireActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);

        // A value of 0 means no ad time has been recorded yet.
        long lastAdShowTime = preferences.getLong("lastAdShown", 0);
        long adfrequency = configInstance.b();

        // Only load a new ad once the configured interval since the last one has passed.
        if (lastAdShowTime < (System.currentTimeMillis() - adfrequency) || lastAdShowTime == 0) {
            // isAdLoading is set before the request and interstitialAd is checked, so repeated calls
            // never start a second load.
            if (!this.isAdLoading && this.interstitialAd == null) {
                AdRequest$Builder builder = new AdRequest$Builder();
                f3.e_2 adRequest = new f3.e_2(builder);
                Log.i("MyApp", "LoadingAd");
                this.isAdLoading = true;
                o3.a_2.a(requireContext(), "YOUR_HOME_AD_UNIT_ID", adRequest, new FullscreenAdLoader(this, preferences, 2));

            } else {
                Log.i("MyApp", "NotLoadingAd2");

            }
        } else {
            Log.i("MyApp", "NotLoadingAd");

        }


        // Refreshed on every resume, so a screen chosen elsewhere shows on return; "One Ui" is
        // used when nothing is stored.
        SharedPreferences sharedPref = requireActivity().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        this.selectedScreenView.setText(sharedPref.getString("selected_screen", "One Ui"));
    }
}
