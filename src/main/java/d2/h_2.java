package d2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel of the call scheduler's foreground notification.
 */
public final class h_2 {
    public static NotificationChannel d() {
        return new NotificationChannel("my_channel_01", "Fake Call", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
