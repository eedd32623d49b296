package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel createDefaultChannel() {
        // The channel id must match the one used by the notification builders in
        // PushNotificationHandler; importance 3 is the platform default level.
        return new NotificationChannel("meridianbet_channel", "appbrand_channel_default", 3);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("meridianbet_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is the high level, so notifications on this channel can show as heads-up.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }
}
