// Stand-in for the IM SDK's offline push, shown as a system notification.
package com.tencent;

import android.app.*;
import android.content.Context;

public class TIMOfflinePushNotification {
    private static int nextId = 1;
    private final String title, content;

    public TIMOfflinePushNotification(String title, String content) { this.title = title; this.content = content; }

    public void doNotify(Context context, int icon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("im", "IM", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(nextId++, new Notification.Builder(context, "im").setContentTitle(title).setContentText(content).setSmallIcon(icon).build());
    }
}
