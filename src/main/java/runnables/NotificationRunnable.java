package runnables;

import android.app.NotificationManager;

import app.notification.NotificationImageTarget;
import app.notification.PushNotificationHandler;

import com.bumptech.glide.Glide;

/**
 * Main-thread task of the push handler (kind 8, the only one posted): loads the push image as a bitmap
 * into a NotificationImageTarget, which posts the notification when the image is ready or failed.
 */
public final class NotificationRunnable implements Runnable {
    public final int kind;
    public final PushNotificationHandler handler;
    public final NotificationManager notificationManager;

    public NotificationRunnable(int kind, PushNotificationHandler handler, NotificationManager notificationManager) {
        this.kind = kind;
        this.handler = handler;
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        Glide.with(this.handler.service).asBitmap().load(this.handler.imageUrl)
                .into(new NotificationImageTarget(this.handler, this.notificationManager));
    }
}
