/*
 * Reacts to a CallScreen's media finishing: selector 0 restarts its videoView, which makes it
 * loop, and other selectors release secondaryPlayer.
 */
package app.fakecall.ui;

import android.media.MediaPlayer;

import com.sytelor.fakecall.CallScreen;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {

    public final int selector;
    public final CallScreen screen;

    public CompletionDispatcher(CallScreen callScreen, int i) {
        this.selector = i;
        this.screen = callScreen;
    }

    @Override 
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.selector;
        CallScreen callScreen = this.screen;
        switch (i) {

            case 0:
                callScreen.videoView.start();
                return;

            default:
                MediaPlayer secondaryPlayer = callScreen.secondaryPlayer;
                // The null check and the reset to null keep a second completion from releasing the
                // same player twice.
                if (secondaryPlayer != null) {
                    secondaryPlayer.release();
                    callScreen.secondaryPlayer = null;
                    return;
                }
                return;
        }
    }
}
