// Stand-in for the support library's NotificationCompat, over Notification.Builder.
package android.support.v4.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class aa {
    public static class b extends Notification.Builder {
        public b(Context context, String channelId) { super(context, channelId); }
        public b a(int icon) { setSmallIcon(icon); return this; }
        public b a(CharSequence text) { setContentText(text); return this; }
        public b a(boolean autoCancel) { setAutoCancel(autoCancel); return this; }
        public b a(String channelId) { setChannelId(channelId); return this; }
        public b a(PendingIntent intent) { setContentIntent(intent); return this; }
        public Notification a() { return build(); }
    }
}
