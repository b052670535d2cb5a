// Stand-in for Firebase Cloud Messaging: a Runnable chosen by number.
package g;

import com.google.firebase.messaging.FirebaseMessaging;

public final class o0_2 implements Runnable {
    final FirebaseMessaging a;
    final int b;
    final x4.i_2 c;

    public o0_2(FirebaseMessaging messaging, int kind, x4.i_2 source) {
        a = messaging;
        b = kind;
        c = source;
    }

    @Override
    public void run() {
        switch (b) {
            case 11: // completes the task with the token
                c.a.m(a.d(), null);
        }
    }
}
