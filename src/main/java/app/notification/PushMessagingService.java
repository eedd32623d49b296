package app.notification;

import app.di.ConfigFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * The app's Firebase messaging service: its Hilt service component (ConfigFactory) builds the
 * PushNotificationHandler, and every message received is handed to it.
 */
public final class PushMessagingService extends FirebaseMessagingService {
    public PushNotificationHandler handler;

    @Override
    public void onCreate() {
        this.handler = ((ConfigFactory) new ServiceComponentManager(this).generatedComponent()).createConfig();
        this.handler.service = this;
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        this.handler.handleMessage(message);
    }
}
