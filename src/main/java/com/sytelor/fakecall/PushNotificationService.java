/*
 * Firebase messaging service whose only override, c, is empty.
 */
package com.sytelor.fakecall;

import com.google.firebase.messaging.FirebaseMessagingService;

public class PushNotificationService extends FirebaseMessagingService {

    @Override
    public final void c() {
    }
}
