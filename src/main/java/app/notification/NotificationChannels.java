package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel createDefaultChannel() {
        // The channel id must match the one used by the notification builders in
        // PushNotificationHandler.
        return new NotificationChannel("meridianbet_channel", "appbrand_channel_default", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("meridianbet_channel");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // With high importance, notifications on this channel can show as heads-up.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }
}
