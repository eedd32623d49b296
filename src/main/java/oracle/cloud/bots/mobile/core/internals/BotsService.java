/*
 * Bound service that opens the chat connection and ties it to device connectivity. connect()
 * reuses the shared UploadConfig.INSTANCE: it closes any earlier connection, resets its flags and
 * reconnect state, and fills in the request's config, an OkHttp client and a URL builder. It then
 * wires the object to a session and a tracker, starts the connection on a new thread and registers
 * the same object for connectivity broadcasts. onDestroy unregisters that receiver, and binding
 * returns the ServiceBinder created with the service.
 */
package oracle.cloud.bots.mobile.core.internals;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import app.core.util.TaggedDelegate;

import app.dispatch3.AnalyticsTracker;

import callbacks.ForgotPasswordClickListener;

import chat.connection.BotServiceState;
import chat.connection.ChatConfig;
import chat.connection.ChatStatusRunnable;
import chat.connection.ServiceBinder;
import chat.connection.UploadConfig;

import java.util.concurrent.TimeUnit;

import missions.MissionsFragment;

import okhttp3.OkHttpClient;

import requests.ChatConnectionRequest;

public final class BotsService extends Service {
    public static final int defaultFlag;
    public final ServiceBinder binder = new ServiceBinder(this);
    /**
     * Holds UploadConfig.INSTANCE once connect() has run and is null before that; onDestroy relies
     * on that null to decide whether to unregister.
     */
    public UploadConfig connectivityReceiver;
    /**
     * Created on the first connect() and kept for later calls, which only replace its
     * sessionHandle.
     */
    public BotServiceState session;

    static {
        defaultFlag = 0;
    }

    public final void connect(ChatConnectionRequest chatConnectionRequest, MissionsFragment missionsFragment, ForgotPasswordClickListener forgotPasswordClickListener) {
        // The connect timeout comes from the request config in milliseconds, so 15000 means 15 s;
        // reads always time out after a fixed 30000 ms.
        OkHttpClient.Builder timeoutBuilder = new OkHttpClient.Builder();
        long timeout = chatConnectionRequest.config.timeout;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        timeoutBuilder.connectTimeout(timeout, unit);
        timeoutBuilder.readTimeout(30000L, unit);
        OkHttpClient timeoutPolicy = new OkHttpClient(timeoutBuilder);
        UploadConfig uploadConfig = UploadConfig.INSTANCE;
        this.connectivityReceiver = uploadConfig;
        // The singleton may still carry an earlier connection, so it is closed before its fields
        // are overwritten.
        uploadConfig.close(false);
        UploadConfig receiver = this.connectivityReceiver;
        ChatConfig config = chatConnectionRequest.config;
        receiver.connected = false;
        receiver.closing = false;
        receiver.config = config;
        receiver.service = this;
        receiver.socket = timeoutPolicy;
        // The builder starts with only the channelId and userId query parameters and is handed to
        // ChatStatusRunnable below.
        receiver.urlBuilder = new Uri.Builder().appendQueryParameter("channelId", config.channelId).appendQueryParameter("userId", config.userId);
        UploadConfig uploadConfig2 = this.connectivityReceiver;
        uploadConfig2.reconnectAttempts = 0;
        // drop any reconnect that is still pending
        Handler handler = uploadConfig2.handler;
        if (handler != null) {
            handler.removeCallbacks(uploadConfig2.reconnectTask);
        }
        uploadConfig2.reconnecting = false;
        if (this.session == null) {
            this.session = new BotServiceState(this.connectivityReceiver, new TaggedDelegate(this), config.userId, getApplicationContext());
        }
        BotServiceState botServiceState = this.session;
        botServiceState.sessionHandle = forgotPasswordClickListener;
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(17, false);
        UploadConfig uploadConfig3 = this.connectivityReceiver;
        analyticsTracker.receiver = uploadConfig3;
        analyticsTracker.serviceState = botServiceState;
        // Callback and listener are assigned before setState(1) and before the connection thread
        // starts.
        uploadConfig3.callback = missionsFragment;
        uploadConfig3.listener = analyticsTracker;
        uploadConfig3.setState(1);
        Uri.Builder urlBuilder = uploadConfig3.urlBuilder;
        // the connection is opened on its own thread
        new Thread(new ChatStatusRunnable(0, uploadConfig3, true, urlBuilder)).start();
        // The registered receiver is the same UploadConfig object that holds the connection.
        registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return this.binder;
    }

    @Override // android.app.Service
    public final void onDestroy() {
        if (this.connectivityReceiver != null) {
            unregisterReceiver(this.connectivityReceiver);
        }
        super.onDestroy();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("BotsService", 3)) {
            Log.d("BotsService", "Service destroyed");
        }
    }

    @Override // android.app.Service
    public final boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        if (Log.isLoggable("BotsService", 3)) {
            Log.d("BotsService", "Service unbinding successful");
        }
        // Returning false tells Android not to call onRebind when clients bind again.
        return false;
    }
}
