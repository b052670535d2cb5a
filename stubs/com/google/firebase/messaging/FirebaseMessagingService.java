// Stand-in for Firebase Cloud Messaging: the service that receives pushes (none arrive here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    // overridable hook; nothing calls it without a push server
    public void c() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
