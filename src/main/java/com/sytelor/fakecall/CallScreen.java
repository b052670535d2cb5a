/*
 * Shows a simulated incoming call in one of several visual styles chosen by a screen key. The key
 * comes from the "screen" intent extra. When that extra is missing, the key is read from
 * preferences instead, a ring timeout is started, and the caller is taken as the newest entry in
 * Paper's "keys" list. onCreate then optionally sets up the proximity sensor and a wake lock, and
 * inflates a style-specific layout with its background and caller image. After that it binds the
 * shared views, fills in the caller's name and number, starts the ringtone and vibration, and
 * attaches the answer, end and speaker listeners. onPause stops the ringtone; onDestroy releases
 * the secondary player, cancels vibration and unregisters the sensor listener.
 */
package com.sytelor.fakecall;

import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.fakecall.ui.AnswerCallListener;
import app.fakecall.ui.CallControlListener;
import app.fakecall.ui.CallTimeoutTimer;
import app.fakecall.ui.CompletionDispatcher;
import app.fakecall.ui.ProximitySensorListener;
import app.fakecall.ui.RingVibrationTask;

import de.hdodenhof.circleimageview.CircleImageView;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import q1.l1_2;

import v6.r_2;

public class CallScreen extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public ImageButton callButton;
    /**
     * Used as the prefix of per-caller preference keys such as callerId + "-name" and callerId +
     * "-imagePath". It is replaced only when the activity starts without a "screen" extra.
     */
    public String callerId = "JANEDOE";
    public AudioManager audioManager;
    public ImageView backgroundImage;
    public ImageButton endCallButton;
    public ImageButton endCallButton2;
    /**
     * Registered only when the proximity option is on and the device reports a proximity sensor.
     */
    public final ProximitySensorListener proximityListener = new ProximitySensorListener(this);
    public Sensor proximitySensor;
    /**
     * Created only when the proximity option is on and stays null otherwise; this class creates it
     * but never acquires it.
     */
    public PowerManager.WakeLock proximityLock;
    public SensorManager sensorManager;
    public boolean answered = false;
    public boolean ringing = true;
    /**
     * Can be null when MediaPlayer.create fails, which is why both the start call and onPause
     * check it first.
     */
    public MediaPlayer ringPlayer;
    public View layoutPrimary;
    public View layoutSecondary;
    public TextView nameText;
    public TextView numberText;
    public boolean speakerOn = false;
    public ImageButton speakerButton;
    public ImageView speakerIcon;
    public long startTime;
    /**
     * Released and cleared in onDestroy whenever it is non-null.
     */
    public MediaPlayer secondaryPlayer;
    public Chronometer timer;
    public CircleImageView userImage;
    public CircleImageView userImage2;
    public Vibrator vibrator;
    public VideoView videoView;
    /**
     * Fallback wake-lock level, overwritten when reflection finds PowerManager's
     * PROXIMITY_SCREEN_OFF_WAKE_LOCK field.
     */
    public int wakeLockType = 32;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().getDecorView().setSystemUiVisibility(5894);
        String stringExtra = getIntent().getStringExtra("screen");
        SharedPreferences sharedPreferences = getSharedPreferences("USERDATA", MODE_PRIVATE);
        // Only a launch without the extra reads the saved style, starts the timeout and loads the
        // caller key; an explicit extra keeps the default callerId.
        if (stringExtra == null) {
            // Paper has to be initialised before Paper.book() is read below.
            Paper.init(getApplicationContext());
            stringExtra = sharedPreferences.getString("screen", "oneui");
            int i = sharedPreferences.getInt("ringTime", 30);
            // ringTime is stored in seconds and converted to milliseconds here, so the default of
            // 30 gives a 30000 ms timer.
            new CallTimeoutTimer(this, i * 1000L).start();
            List<String> list = Paper.book().read("keys", new ArrayList());
            // The newest caller is the last list element. An empty "keys" list makes list.get(-1)
            // throw, so at least one saved caller is required on this path.
            this.callerId = list.get(list.size() - 1);
        }
        boolean useProximity = sharedPreferences.getBoolean("proximitySensor", true);
        this.vibrator = (Vibrator) getSystemService("vibrator");
        if (useProximity) {
            this.sensorManager = (SensorManager) getSystemService("sensor");
            this.proximitySensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            try {
                // If the field lookup fails for any reason, the exception is swallowed and the
                // fallback level stays in place.
                this.wakeLockType = PowerManager.class.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK").getInt(null);
            } catch (Throwable th) {
            }
            this.proximityLock = ((PowerManager) getSystemService("power")).newWakeLock(this.wakeLockType, getLocalClassName());
            // Devices without a proximity sensor skip registration. onDestroy checks the same
            // field before unregistering, and that field is only set when the option is on.
            if (this.proximitySensor != null) {
                this.sensorManager.registerListener(this.proximityListener, this.proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        Bitmap bitmap;
        Drawable drawable;
        l1_2 config;
        View view;

        // On Android S and later this style always uses the bundled miui_bg. Below S it tries the
        // device wallpaper, and any exception on that path, such as a ClassCastException when the
        // wallpaper is not a BitmapDrawable, falls back to the bundled image.
        if (stringExtra.equals("emui")) {
            setContentView(R.layout.emui_call_screen);
            this.backgroundImage = (ImageView) findViewById(R.id.bg_image);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                this.backgroundImage.setImageDrawable(getDrawable(R.drawable.miui_bg));
            } else {
                try {
                    Drawable drawable2 = WallpaperManager.getInstance(this).getDrawable();
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = drawable2;
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                } catch (Exception e) {
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = getDrawable(R.drawable.miui_bg);
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                }
            }
        } else if (stringExtra.equals("")) {
            // Same wallpaper-or-fallback pattern as above, with the iOS layout and ios_bg as the
            // bundled image.
            setContentView(R.layout.ios_call_screen);
            this.backgroundImage = (ImageView) findViewById(R.id.bg_image);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view = new View(getApplicationContext());
                view.setTag("");
                config = new l1_2(1);
                drawable = getDrawable(R.drawable.ios_bg);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
            } else {
                try {
                    Drawable drawable3 = WallpaperManager.getInstance(this).getDrawable();
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = drawable3;
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);

                } catch (Exception e2) {
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = getDrawable(R.drawable.ios_bg);
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                }
            }
        } else if (stringExtra.equals("")) {
            // Uses the MIUI layout and background pattern, and also loads the caller's picture.
            setContentView(R.layout.miui_call_screen);
            this.backgroundImage = (ImageView) findViewById(R.id.bg_image);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view = new View(getApplicationContext());
                view.setTag("");
                config = new l1_2(1);
                drawable = getDrawable(R.drawable.miui_bg);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
            } else {
                try {
                    Drawable drawable4 = WallpaperManager.getInstance(this).getDrawable();
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = drawable4;
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                } catch (Exception e3) {
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = getDrawable(R.drawable.miui_bg);
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                }
            }

            this.userImage = (CircleImageView) findViewById(R.id.user_image);
            // The "default" sentinel shows the bundled profile picture. A stored URI that throws
            // while being set also falls back to the profile picture.
            String string = sharedPreferences.getString(this.callerId + "-imagePath", "default");
            if (string.equals("default")) {
                this.userImage.setImageResource(R.drawable.profile);
            } else {
                try {
                    this.userImage.setImageURI(Uri.parse(string));
                } catch (Exception e4) {
                    this.userImage.setImageResource(R.drawable.profile);
                }
            }
        } else if (stringExtra.equals("whatsapp")) {
            // This layout shows the caller's name in a second text view as well, and the same
            // picture in two image views.
            setContentView(R.layout.whatsapp_call_screen);
            ((TextView) findViewById(R.id.name_2)).setText(sharedPreferences.getString(this.callerId + "-name", "Private Number"));
            this.userImage = (CircleImageView) findViewById(R.id.user_image);
            this.userImage2 = (CircleImageView) findViewById(R.id.user_image_2);
            String string2 = sharedPreferences.getString(this.callerId + "-imagePath", "default");
            if (string2.equals("default")) {
                this.userImage.setImageResource(R.drawable.profile);
                this.userImage2.setImageResource(R.drawable.profile);
            } else {
                try {
                    this.userImage.setImageURI(Uri.parse(string2));
                    this.userImage2.setImageURI(Uri.parse(string2));
                } catch (Exception e5) {
                    this.userImage.setImageResource(R.drawable.profile);
                    this.userImage2.setImageResource(R.drawable.profile);
                }
            }
        } else if (stringExtra.equals("oneui")) {

            setContentView(R.layout.oneui_call_screen);
            // The oneui style plays a packaged video behind the call instead of a wallpaper, and
            // attaches a completion dispatcher with index 0 to it.
            this.videoView = (VideoView) findViewById(R.id.video_view);
            this.videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + ""));
            this.videoView.start();
            this.videoView.setOnCompletionListener(new CompletionDispatcher(this, DEFAULT_INDEX));
            this.userImage = (CircleImageView) findViewById(R.id.user_image);
            String string4 = sharedPreferences.getString(this.callerId + "-imagePath", "default");
            if (string4.equals("default")) {
                this.userImage.setImageResource(R.drawable.profile);
            } else {
                try {
                    this.userImage.setImageURI(Uri.parse(string4));
                } catch (Exception e7) {
                    this.userImage.setImageResource(R.drawable.profile);
                }
            }
        } else if (stringExtra.equals("oppo")) {
            // The oppo style uses only the wallpaper-or-miui_bg background and loads no caller
            // picture.
            setContentView(R.layout.oppo_call_screen);
            this.backgroundImage = (ImageView) findViewById(R.id.bg_image);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view = new View(getApplicationContext());
                view.setTag("");
                config = new l1_2(1);
                drawable = getDrawable(R.drawable.miui_bg);
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
            } else {
                try {
                    Drawable drawable5 = WallpaperManager.getInstance(this).getDrawable();
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = drawable5;
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                } catch (Exception e8) {
                    view = new View(getApplicationContext());
                    view.setTag("");
                    config = new l1_2(1);
                    drawable = getDrawable(R.drawable.miui_bg);
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    new r_2(view.getContext(), bitmap, config, false).a(this.backgroundImage);
                }
            }
        } else if (stringExtra.equals("android")) {
            // The android style has no background image, only the caller's picture.
            setContentView(R.layout.android_call_screen);
            this.userImage = (CircleImageView) findViewById(R.id.user_image);
            String string6 = sharedPreferences.getString(this.callerId + "-imagePath", "default");
            if (string6.equals("default")) {
                this.userImage.setImageResource(R.drawable.profile);
            } else {
                try {
                    this.userImage.setImageURI(Uri.parse(string6));
                } catch (Exception e10) {
                    this.userImage.setImageResource(R.drawable.profile);
                }
            }
        }
        // Every path reaching this point needs one of the branches above to have set a layout
        // containing the ids looked up below. The first of those calls, on timer, would otherwise
        // throw.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        this.callButton = (ImageButton) findViewById(R.id.call);
        this.endCallButton = (ImageButton) findViewById(R.id.call_end);
        this.layoutPrimary = findViewById(R.id.ll);
        this.layoutSecondary = findViewById(R.id.ll2);
        this.nameText = (TextView) findViewById(R.id.name);
        this.numberText = (TextView) findViewById(R.id.number);
        this.timer = (Chronometer) findViewById(R.id.timer);
        this.endCallButton2 = (ImageButton) findViewById(R.id.call_end_2);
        this.speakerIcon = (ImageView) findViewById(R.id.speaker);
        this.speakerButton = (ImageButton) findViewById(R.id.speaker_btn);
        // The chronometer is based at the current instant and stopped at once, so it shows zero.
        // startTime records that same instant.
        this.timer.setBase(SystemClock.elapsedRealtime());
        this.timer.start();
        this.startTime = SystemClock.elapsedRealtime();
        this.timer.stop();
        this.nameText.setText(sharedPreferences.getString(this.callerId + "-name", "Private Number"));
        this.numberText.setText(sharedPreferences.getString(this.callerId + "-number", ""));
        // "none" is the value passed on when this caller has no custom audio.
        String string7 = sharedPreferences.getString(this.callerId + "-audioPath", "none");
        boolean canRing = sharedPreferences.getBoolean("canRing", true);
        boolean canVibrate = sharedPreferences.getBoolean("canVibrate", true);
        // Rings with the system default ringtone, and only when canRing is true and the player
        // could be created.
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        this.ringPlayer = MediaPlayer.create(getApplicationContext(), defaultUri);
        if (canRing && this.ringPlayer != null) {
            this.ringPlayer.start();
        }
        if (canVibrate) {
            Handler handler = new Handler();
            // The vibration task runs on the main thread and receives the handler it was posted
            // to.
            handler.post(new RingVibrationTask(this, handler));
        }
        // The two end-call buttons share one listener class and are told apart by index 0 and 1.
        this.endCallButton.setOnClickListener(new CallControlListener(this, stringExtra, DEFAULT_INDEX));
        this.endCallButton2.setOnClickListener(new CallControlListener(this, stringExtra, 1));
        this.callButton.setOnClickListener(new AnswerCallListener(this, string7, stringExtra));
        // The styles listed here get index 2 on the speaker icon; every other style gets index 3
        // on speakerButton.
        if (stringExtra.equals("oneui") || stringExtra.equals("oppo") || stringExtra.equals("") || stringExtra.equals("android")) {
            this.speakerIcon.setOnClickListener(new CallControlListener(this, stringExtra, 2));
        } else {
            this.speakerButton.setOnClickListener(new CallControlListener(this, stringExtra, 3));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player's resources and clears the field so it is not released twice.
        if (this.secondaryPlayer != null) {
            this.secondaryPlayer.release();
            this.secondaryPlayer = null;
        }
        this.vibrator.cancel();
        // Matches the registration condition in onCreate, because proximitySensor is only assigned
        // when the proximity option is on.
        if (this.proximitySensor != null) {
            this.sensorManager.unregisterListener(this.proximityListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen silences the ringtone. The player is stopped here but not released.
        if (this.ringPlayer != null) {
            this.ringPlayer.stop();
        }
    }

}
