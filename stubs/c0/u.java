// Stands in for the core library's notification builder under a shrunk name; builds with the real NotificationCompat.Builder.
package c0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class u extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    // Holds the notification's fields the caller sets directly (its icon).
    public final Notification s = new Notification();

    public u(Context context, String channelId) {
        super(context, channelId);
    }

    // Cuts text to the length a notification keeps.
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public final Notification a() {
        setContentTitle(e);
        setContentText(f);
        setSmallIcon(s.icon);
        return build();
    }
}
