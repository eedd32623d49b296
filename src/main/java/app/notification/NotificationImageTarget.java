/*
 * Posts a push notification once Glide finishes loading its image. The target is created with a
 * handler whose payload fields are already filled, and asks Glide for a 600 by 400 bitmap. On
 * success it posts a big-picture notification; on failure it still posts one, without the image.
 */
package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {
    public final NotificationManager notificationManager;
    public final PushNotificationHandler handler;

    public NotificationImageTarget(PushNotificationHandler pushNotificationHandler, NotificationManager notificationManager) {
        super(600, 400);
        this.notificationManager = notificationManager;
        this.handler = pushNotificationHandler;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // A fresh id from the container keeps this post from replacing earlier notifications.
        int notificationId = this.handler.container.nextNotificationId();
        // The builder carries only the title, so the failure case posts no body text.
        NotificationCompat.Builder builder = this.handler.createNotificationBuilder();
        this.notificationManager.notify(notificationId, builder.build());
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadFailed(drawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // createNotificationBuilder rebuilds the handler's container, so the id drawn below comes
        // from the new container.
        NotificationCompat.Builder builder = this.handler.createNotificationBuilder();
        builder.setContentText(this.handler.body);
        // The same bitmap serves as the collapsed large icon and the expanded big picture.
        builder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        builder.setStyle(style);
        int notificationId = this.handler.container.nextNotificationId();
        this.notificationManager.notify(notificationId, builder.build());
    }
}
