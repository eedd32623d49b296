/*
 * Owns a single Socket.IO client for the account channels and wires listeners to it. initSocket
 * builds the client lazily, refreshing the access token first when needed and putting the token
 * and language in the query. connect starts the client and attaches connect, connect_error and
 * disconnect handlers, including a ChannelSubscriber that subscribes to the channels once
 * connected. disconnect detaches the channel listeners and closes the socket. The three channel
 * listeners are created once, so listenerFor returns the same instances for registration and
 * removal, and connect and disconnect do nothing until initSocket has set socket.
 */
package socket;

import app.dispatch2.BalanceRefreshLambda;

import android.app.Application;
import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;
import be.evvaria.meridianbet.common.util.LanguageUtil;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import config.ConfigStore;

import flags.FeatureFlagSource;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import storage.IDataStore;

public final class SocketManager implements jackpot.CasinoGameStore {
    public static final List noChannels;
    public static final List allChannels;
    public static final List defaultChannels;
    public Socket socket;
    public final Application application;
    public final IDataStore store;
    public final FeatureFlagSource dispatcher;
    public final SocketListener messageListener;
    public final SocketListener balanceListener;
    public final SocketListener rankListener;
    public int connectAttempts;

    static {
        List list = CollectionsKt.listOf(new String[]{"account-casino-promotion-progress-update", "account-balance-update", "player-mission-rank-update"});
        defaultChannels = list;
        list = CollectionsKt.emptyList();
        noChannels = list;
        // allChannels is the default list followed by the empty list, so it holds the same three
        // names in the same order.
        list = CollectionsKt.plus((Collection) SocketManager.defaultChannels, (Iterable) SocketManager.noChannels);
        allChannels = list;
    }

    public SocketManager(Application application, IDataStore dataStore, FeatureFlagSource featureFlagSource) {
        this.application = application;
        this.store = dataStore;
        this.dispatcher = featureFlagSource;
        this.messageListener = new SocketListener(this, 0);
        this.balanceListener = new SocketListener(this, 1);
        this.rankListener = new SocketListener(this, 2);
    }

    public final void connect(boolean withChannels) {
        // Passing false gives the empty list, so the ChannelSubscriber added below subscribes to
        // nothing.
        List list = withChannels ? allChannels : noChannels;
        Log.d("SOCKET_", "connectSocketToChannels");
        Socket socketClient = this.socket;
        if (socketClient != null) {
            // A socket that is already connected returns early and keeps its existing handlers.
            if (socketClient.connected()) {
                return;
            }
        }
        socketClient = this.socket;
        if (socketClient != null) {
            // connect is issued before the handlers below are attached.
            socketClient.connect();
        }
        if ((socketClient = this.socket) != null) {
            // Earlier connect, error and disconnect listeners are removed before new ones are
            // added, so repeated connects on one socket do not stack handlers.
            socketClient.off("connect");
            socketClient.off("connect_error");
            socketClient.off("disconnect");
            // Two connect handlers end up registered: this subscriber and the kind-3 listener that
            // resets connectAttempts.
            socketClient.on("connect", new ChannelSubscriber(list, this));
        }
        if ((socketClient = this.socket) != null) {
            socketClient.on("connect", new SocketListener(this, 3));
        }
        if ((socketClient = this.socket) != null) {
            socketClient.on("connect_error", new SocketListener(this, 4));
        }
        if ((socketClient = this.socket) != null) {
            // Kind 5 reaches the listener's default branch, which handles disconnects.
            socketClient.on("disconnect", new SocketListener(this, 5));
        }
    }

    public final void disconnect() {
        Log.d("SOCKET_", "disconnectSocket " + this.socket);
        // Channel listeners are removed with off before the socket is disconnected.
        this.subscribeAll();
        Socket socketClient = this.socket;
        if (socketClient != null) {
            socketClient.disconnect();
        }
    }

    public final void initSocket() {
        Log.d("SOCKET_", "initSocket " + this.socket);
        if (this.socket == null) {
            IO.Options options;
            AuthenticationManager authenticationManager = AuthenticationManager.INSTANCE;
            // A refresh is attempted only while fewer than three connect attempts are counted. The
            // check is repeated inside the Singleton lock, so if two threads both see a stale
            // token, the second finds it already refreshed and skips the call.
            if (authenticationManager.shouldRefreshToken(this.application) && this.connectAttempts < 3) {
                Singleton singleton = Singleton.instance;
                Application application = this.application;
                if (authenticationManager.shouldRefreshToken(application)) {
                    synchronized (singleton) {
                        if (authenticationManager.shouldRefreshToken(application)) {
                            authenticationManager.refreshTokenSync(application);
                        }
                    }
                }
            }
            (options = new IO.Options()).forceNew = true;
            options.path = "/betshop-online/";
            LanguageUtil languageUtil = LanguageUtil.INSTANCE;
            String string = authenticationManager.getAccessToken(this.application);
            String string2 = "access_token=";
            String string3 = "&language=";
            // For token "abc" and language "en" the query is "access_token=abc&language=en"; a
            // null token leaves the value after access_token= empty.
            String string4 = string2 + (string == null ? "" : string) + string3 + languageUtil.selectedLanguage();
            options.query = string4;
            // Only the websocket transport is offered, and reconnection waits 1000 milliseconds
            // between tries.
            options.transports = new String[]{"websocket"};
            options.forceNew = false;
            options.reconnectionDelay = 1000L;
            try {
                MeridianConfig meridianConfig = ConfigStore.meridianConfig;
                if (meridianConfig == null) {
                    // A missing configuration throws a RuntimeException, which the catch below
                    // does not intercept because it handles only URISyntaxException, so it reaches
                    // the caller.
                    throw new RuntimeException("Configuration fail!");
                }
                String string5 = meridianConfig.getSocketUrl();
                if (string5 == null) {
                    string5 = "";
                }
                if (string5.length() == 0) {
                    // An empty socket URL returns early and leaves socket null, so later connect
                    // and disconnect calls do nothing.
                    return;
                }
                meridianConfig = ConfigStore.meridianConfig;
                if (meridianConfig == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                string = meridianConfig.getSocketUrl();
                if (string == null) {
                    string = "";
                }
                this.socket = IO.socket(string, options);
            }
            catch (URISyntaxException e) {
                // A malformed URL leaves socket null and launches the same BalanceRefreshLambda
                // used by the error and disconnect listeners.
                Log.d("SOCKET_", "error thrown");
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceRefreshLambda(9, this, null));
            }
            Log.d("SOCKET_", "initialized socket " + this.socket);
        }
    }

    /**
     * Maps a channel name to one of the three shared listeners; the promotion channel and any
     * unrecognised name get messageListener.
     */
    public final Emitter.Listener listenerFor(String string) {
        SocketListener socketListener = this.messageListener;
        switch (string.hashCode()) {
            default: {
                break;
            }
            case -821000441: {
                // Whatever equals returns, this case yields messageListener, which is also the
                // fallback.
                string.equals("account-casino-promotion-progress-update");
                return socketListener;
            }
            case -31987590: {
                if (string.equals("account-balance-update")) {
                    return this.balanceListener;
                }
                break;
            }
            case 56638941: {
                if (string.equals("player-mission-rank-update")) {
                    return this.rankListener;
                }
            }
        }
        return socketListener;
    }

    public final void subscribeAll() {
        // Removal covers allChannels whichever list connect subscribed. off needs the same
        // listener instances that were registered, which the fields provide.
        for (String string : (List<String>) SocketManager.allChannels) {
            Socket baseDataContainer = this.socket;
            if (baseDataContainer != null) {
                Emitter.Listener eventListener2 = this.listenerFor(string);
                baseDataContainer.off(string, eventListener2);
            }
        }
    }
}
