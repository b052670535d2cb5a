/*
 * Runs as a service that opens the fake call screen after a delay. On Android O and later,
 * onCreate creates a notification channel and promotes the service to the foreground with a "Fake
 * Call is running" notification. Each onStartCommand reads the "timer" extra in milliseconds and
 * posts an OpenCallScreenTask that runs after that delay. Binding is not supported.
 */
package com.sytelor.fakecall;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.fakecall.ui.OpenCallScreenTask;

public class CallScheduler extends Service {
    public static final int START_ID = 0;
    public int timerDelay;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Below O no channel is created and startForeground is never called, so the service runs
        // as an ordinary started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel_01", "Fake Call", NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_01");
            builder.setContentTitle("Fake Call is running");
            builder.setSmallIcon(R.drawable.bell);
            builder.setContentText("");
            Notification notification = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q onward the three-argument form takes its foreground type from the
                // manifest declaration.
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
            } else {
                startForeground(1, notification);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart after the process was killed brings a null intent: no delay is left.
        this.timerDelay = intent == null ? 0 : intent.getIntExtra("timer", 0);
        // The Handler binds to the calling thread's looper, which for onStartCommand is the main
        // thread. Each start posts its own task, so two starts schedule two call screens.
        new Handler().postDelayed(new OpenCallScreenTask(this), this.timerDelay);
        // Service's default result is START_STICKY, which is what allows the null-intent restart
        // handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null refuses every bind request.
        return null;
    }
}
