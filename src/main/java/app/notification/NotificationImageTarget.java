package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.h0_2;
import androidx.core.app.p0_2;
import androidx.core.graphics.drawable.IconCompat;

import target.SizedTarget;

import transition.Transition;

public final class NotificationImageTarget extends SizedTarget {
    public final NotificationManager notificationManager;
    public final PushNotificationHandler handler;

    public NotificationImageTarget(PushNotificationHandler pushNotificationHandler, NotificationManager notificationManager) {
        // Images are requested at 600 by 400 pixels for the big picture style.
        super(600, 400);
        this.notificationManager = notificationManager;
        this.handler = pushNotificationHandler;
    }

    /**
     * When the image cannot be loaded the notification is still posted, without the picture, so
     * the push is not lost.
     */
    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        int notificationId = this.handler.container.nextNotificationId();
        p0_2 builder = this.handler.createNotificationBuilder();
        this.notificationManager.notify(notificationId, builder.a());
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        // Clearing is routed to the failure handler of the superclass only; no notification is
        // posted here.
        super.onLoadFailed(drawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        p0_2 builder = this.handler.createNotificationBuilder();
        // The body becomes the collapsed text while the bitmap serves as both large icon and
        // expanded picture.
        builder.f = p0_2.c(this.handler.body);
        builder.g(bitmap);
        h0_2 style = new h0_2();
        style.e = IconCompat.c(bitmap);
        builder.i(style);
        // A fresh id is taken per post so earlier notifications are not replaced.
        int notificationId = this.handler.container.nextNotificationId();
        this.notificationManager.notify(notificationId, builder.a());
    }
}
