/*
 * Registers Android notification channels through the system NotificationManager; createChannel
 * builds a channel from an id, a name and an importance, and reports whether it was registered.
 */
package com.heytap.mcssdk.channel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class NotificationChannelHelper {
    private static final String APP_GROUP_NAME = "Heytap PUSH";
    private static final String DEFAULT_CHANNEL_NAME = "System Default Channel";
    /**
     * The value 3 equals NotificationManager.IMPORTANCE_DEFAULT.
     */
    private static final int DEFAULT_IMPORTANCE = 3;

    public void checkSdkVersion(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * Returns false without doing anything when the context or the notification service is null,
     * and true once the channel is submitted.
     */
    private boolean createChannel(Context context, String channelId, String channelName, int importance) {
        boolean status = false;
        if (context != null) {
            NotificationManager manager = (NotificationManager)context.getSystemService("notification");
            if (manager != null) {
                // NotificationChannel exists only from API 26, so the SDK level must be at least
                // 26 here.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
                manager.createNotificationChannel(channel);
                status = true;
            }
        }

        return status;
    }
}
