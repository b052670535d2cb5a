/*
 * Answers the fake call. It restarts the chronometer relative to the stored startTime, clears
 * ringing, sets answered and stops vibration and the ringtone. Unless the audio URI is "none", it
 * plays that audio on the voice-call stream. It then fades the in-call layout in place of the
 * incoming layout. The answered flag set here is what CallTimeoutTimer and ProximitySensorListener
 * check.
 */
package app.fakecall.ui;

import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.widget.Chronometer;

import com.sytelor.fakecall.CallScreen;

import java.io.IOException;

public final class AnswerCallListener implements View.OnClickListener {
    public final CallScreen screen;
    public final String audioUri;
    public final String animType;

    public AnswerCallListener (CallScreen screen, String audioUri, String animType) {
        this.screen = screen;
        this.audioUri = audioUri;
        this.animType = animType;
    }
    @Override
    public final void onClick (View v) {
        screen.audioManager = (AudioManager) screen.getSystemService("audio");
        screen.secondaryPlayer = new MediaPlayer();
        Chronometer timer = screen.timer;
        // The new base is now plus (base − startTime), so the chronometer shows startTime − base
        // as elapsed time. For example, base 5000, startTime 5000 and now 12000 give base 12000
        // and a display of 0:00.
        timer.setBase((timer.getBase() + SystemClock.elapsedRealtime()) - screen.startTime);
        screen.timer.start();
        screen.ringing = false;
        screen.answered = true;
        screen.vibrator.cancel();
        // The literal "none" skips playback entirely, leaving the player created above idle.
        if (!audioUri.equals("none")) {
            // A fresh player is made so the voice-call stream type is set before setDataSource and
            // prepare, which MediaPlayer requires for the stream type to take effect.
            screen.secondaryPlayer.release();
            screen.secondaryPlayer = new MediaPlayer();
            screen.secondaryPlayer.reset();
            screen.audioManager.setSpeakerphoneOn(false);
            screen.secondaryPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            try {
                screen.secondaryPlayer.setDataSource(screen.getApplicationContext(), Uri.parse(audioUri));
                screen.secondaryPlayer.prepare();
                // The completion listener is attached after prepare and before start, so it fires
                // when the clip ends.
                screen.secondaryPlayer.setOnCompletionListener(new CompletionDispatcher(screen, 1));
                screen.secondaryPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // ringPlayer can be null when no ringtone was started, hence the guard.
        if (screen.ringPlayer != null) {
            screen.ringPlayer.stop();
        }
        if (animType.equals("")) {
            screen.numberText.setVisibility(View.GONE);
            screen.endCallButton2.setTranslationY(500.0f);
            screen.endCallButton2.animate().translationYBy(-500.0f).setDuration(500L).start();
        } else if (animType.equals("")) {
            screen.nameText.setTextColor(Color.parseColor(""));
            screen.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        }
        // The timer is hidden at alpha 0 so it fades in together with layoutSecondary over the
        // same 500 ms.
        screen.timer.setAlpha(0.0f);
        screen.layoutPrimary.setVisibility(View.GONE);
        screen.layoutSecondary.setVisibility(View.VISIBLE);
        screen.layoutSecondary.setAlpha(0.0f);
        screen.layoutSecondary.animate().alpha(1.0f).setDuration(500L).start();
        screen.timer.animate().alpha(1.0f).setDuration(500L).start();
        screen.timer.setVisibility(View.VISIBLE);
    }
}
