/*
 * Handles the call screen's hang-up and speaker buttons, with the action passed in choosing the
 * job. Actions 0 and 1 end the call: 0 also clears ringing and cancels vibration, while 1 leaves
 * them alone. Action 2 toggles the speaker icon tint for four brand layouts, and any other action
 * toggles the speaker button for a different set of layouts. The brand string decides both how the
 * screen closes and which colors are used. Every branch works by reading and flipping shared
 * CallScreen state such as speakerOn, startTime and the timer.
 */
package app.fakecall.ui;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sytelor.fakecall.CallScreen;
import com.sytelor.fakecall.R;

public final class CallControlListener implements View.OnClickListener {
    public final int action;
    public final CallScreen screen;
    public final String brand;

    public CallControlListener (CallScreen screen, String brand, int action) {
        this.action = action;
        this.screen = screen;
        this.brand = brand;
    }
    @Override
    public final void onClick (View v) {
        int i1;
        int i2;
        switch (action) {
            case 0:
                screen.ringing = false;
                screen.vibrator.cancel();
                // Recording now as startTime and stopping the timer freezes the call duration at
                // hang-up.
                screen.startTime = SystemClock.elapsedRealtime();
                screen.timer.stop();
                // stop is called only when a ringtone player exists and is actually playing.
                if (screen.ringPlayer != null && screen.ringPlayer.isPlaying()) {
                    screen.ringPlayer.stop();
                }
                // "android" and one other brand close immediately. Every other brand shows "Call
                // ended" in numberText for 800 ms before FinishActivityTask finishes the activity.
                if (brand.equals("android")) {
                    screen.finish();
                } else if (brand.equals("whatsapp")) {
                    screen.finish();
                } else {
                    screen.timer.setVisibility(View.INVISIBLE);
                    screen.layoutSecondary.setVisibility(View.GONE);
                    screen.numberText.setText("Call ended");
                    screen.numberText.setVisibility(View.VISIBLE);
                    // The Handler is created in onClick on the UI thread, so the delayed finish
                    // also runs on that thread.
                    new Handler().postDelayed(new FinishActivityTask(screen, 1), 800L);
                    return;
                }
                return;
            case 1:
                // This is the same teardown as action 0 but without touching ringing or the
                // vibrator.
                screen.startTime = SystemClock.elapsedRealtime();
                screen.timer.stop();
                if (screen.ringPlayer != null && screen.ringPlayer.isPlaying()) {
                    screen.ringPlayer.stop();
                }
                if (brand.equals("android")) {
                    screen.finish();
                } else if (brand.equals("whatsapp")) {
                    screen.finish();
                } else {
                    screen.timer.setVisibility(View.INVISIBLE);
                    screen.layoutSecondary.setVisibility(View.GONE);
                    screen.numberText.setText("Call ended");
                    screen.numberText.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new FinishActivityTask(screen, 0), 800L);
                    return;
                }
                return;
            case 2:
                // The four recognized brand strings map to 0–3. Anything else yields -1, which
                // returns below without changing speakerOn.
                switch (brand) {
                    case "android":
                        i2 = 0;
                        break;
                    case "miui":
                        i2 = 1;
                        break;
                    case "oppo":
                        i2 = 2;
                        break;
                    case "oneui":
                        i2 = 3;
                        break;
                    default:
                        i2 = -1;
                }
                switch (i2) {
                    case 0:
                        // Each case flips speakerOn and tints speakerIcon: the off color when it
                        // was on, the brand accent when it was off. For example, "android" with
                        // speakerOn false becomes android_green and speakerOn true.
                        if (screen.speakerOn) {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.black));
                            screen.speakerOn = false;
                        } else {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.android_green));
                            screen.speakerOn = true;
                        }
                        break;
                    case 1:
                        if (screen.speakerOn) {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.white));
                            screen.speakerOn = false;
                        } else {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.miui_blue));
                            screen.speakerOn = true;
                        }
                        break;
                    case 2:
                        if (screen.speakerOn) {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.white));
                            screen.speakerOn = false;
                        } else {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.oppo_green));
                            screen.speakerOn = true;
                        }
                        break;
                    case 3:
                        if (screen.speakerOn) {
                            // This brand uses a grey off tint instead of white.
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.samsung_grey));
                            screen.speakerOn = false;
                        } else {
                            screen.speakerIcon.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.samsung_green));
                            screen.speakerOn = true;
                        }
                        break;
                    default:
                        return;
                }
                return;
            default:
                // The hash value selects a candidate and equals confirms it, so a hash collision
                // with a different string still ends at -1. Brands not listed here leave speakerOn
                // unchanged.
                switch (brand.hashCode()) {
                    case 104461:
                        if (brand.equals("")) {
                            i1 = 0;
                            break;
                        }
                        i1 = -1;
                        break;
                    case 3117372:
                        if (brand.equals("emui")) {
                            i1 = 1;
                            break;
                        }
                        i1 = -1;
                        break;
                    case 1934780818:
                        if (brand.equals("whatsapp")) {
                            i1 = 2;
                            break;
                        }
                        i1 = -1;
                        break;
                    default:
                        i1 = -1;
                }
                switch (i1) {
                    case 0:
                        // This layout swaps the button's background drawable between normal and
                        // selected shapes as well as its tint.
                        if (screen.speakerOn) {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.white));
                            screen.speakerButton.setBackgroundResource(R.drawable.ios_btn_bg);
                            screen.speakerOn = false;
                        } else {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.samsung_grey));
                            screen.speakerButton.setBackgroundResource(R.drawable.ios_selected_btn_bg);
                            screen.speakerOn = true;
                        }
                        return;
                    case 1:
                        // This branch and the next change only the tint of speakerButton, the view
                        // this action uses instead of speakerIcon.
                        if (screen.speakerOn) {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.white));
                            screen.speakerOn = false;
                            return;
                        } else {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.miui_blue));
                            screen.speakerOn = true;
                            return;
                        }
                    case 2:
                        if (screen.speakerOn) {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.white));
                            screen.speakerOn = false;
                            return;
                        } else {
                            screen.speakerButton.setColorFilter(ContextCompat.getColor(screen.getApplicationContext(), R.color.whatsapp_green));
                            screen.speakerOn = true;
                            return;
                        }
                    default:
                        return;
                }
        }
    }
}
