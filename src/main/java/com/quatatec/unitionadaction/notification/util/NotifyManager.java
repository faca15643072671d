package com.quatatec.unitionadaction.notification.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Shows a notification that opens a URL.
 */
public class NotifyManager {
    private static final NotifyManager sInstance = new NotifyManager();
    private static final String CHANNEL = "midas_notify";

    public static NotifyManager getInstance() {
        return sInstance;
    }

    public void showNotification(Context context, String url) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null || url == null) return;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent intent = PendingIntent.getActivity(context, 0, new Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(url.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon).setContentText(url).setContentIntent(intent)
                .setAutoCancel(true).build());
    }
}
