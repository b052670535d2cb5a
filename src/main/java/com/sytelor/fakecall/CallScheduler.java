package com.sytelor.fakecall;

import a0.a_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.activity.d_2;

import c0.u;

import d2.h_2;

public class CallScheduler extends Service {
    public static final int START_ID = 0;
    public int timerDelay;

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = h_2.d();
            ((NotificationManager) getSystemService("notification")).createNotificationChannel(channel);
            u builder = new u(this, "my_channel_01");
            builder.e = u.b("Fake Call is running");
            builder.s.icon = R.drawable.bell;
            builder.f = u.b("");
            Notification notification = builder.a();
            if (Build.VERSION.SDK_INT >= 29) {
                a_2.o(this, notification);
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
        new Handler().postDelayed(new d_2(this, 17), (long) this.timerDelay);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
