// Stand-in for Firebase Cloud Messaging: the messaging instance. There is no push server here.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.SharedPreferences;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    static final FirebaseMessaging g = new FirebaseMessaging();
    public final Executor f = p6.i_2.INSTANCE;

    public static FirebaseMessaging c() {
        return g;
    }

    // This install's token, made once and kept in the app's storage.
    public String d() {
        SharedPreferences prefs = ActivityThread.currentApplication().getSharedPreferences("messaging", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
