// Stand-in for the support library's NotificationManagerCompat, over NotificationManager.
package android.support.v4.a;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class ai {
    private final NotificationManager manager;

    private ai(Context context) { manager = context.getSystemService(NotificationManager.class); }
    public static ai a(Context context) { return new ai(context); }
    public void a() { manager.cancelAll(); }
    public void a(int id, Notification notification) { manager.notify(id, notification); }
}
