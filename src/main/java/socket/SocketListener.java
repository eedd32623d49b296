/*
 * Serves as a Socket.IO event handler whose integer kind selects its behaviour: 0, 1 and 2 handle
 * incoming channel messages, 3 a successful connect, 4 a connect error, and any other value a
 * disconnect. The message kinds log the first payload element and start a SocketUpdateCoroutine on
 * GlobalScope with the manager and the raw arguments. The connect case clears the manager's
 * connectAttempts counter, which the error case reads to decide whether to report to Crashlytics.
 * Both the error and the disconnect cases end by launching BalanceRefreshLambda with code 9 for
 * the manager.
 */
package socket;

import app.dispatch2.BalanceRefreshLambda;

import android.app.Application;
import android.util.Log;

import be.evvaria.meridianbet.auth.AuthenticationManager;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.socket.emitter.Emitter;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

import text.StringFormatter;

public final class SocketListener implements Emitter.Listener {
    public final int kind;
    public final SocketManager manager;

    public SocketListener(SocketManager socketManager, int n) {
        this.kind = n;
        this.manager = socketManager;
    }

    @Override
    public final void call(Object... data) {
        switch (this.kind) {
            default: {
                String string = "EVENT_DISCONNECT ";
                Log.d("SOCKET_", string + data);
                // data must contain at least one element here, as in the message branches, or
                // indexing it throws.
                Objects.toString(data[0]);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceRefreshLambda(9, this.manager, null));
                break;
            }
            case 4: {
                String string = "SOCKET_";
                String string3 = "EVENT_CONNECT_ERROR ";
                Log.d(string, string3 + data);
                String string2 = "Socket connection error: ";
                string2 = StringFormatter.concat(string2, data[0]);
                // The Crashlytics report is sent only while the manager's counter is 0, which the
                // connect handler restores on each successful connection.
                if (this.manager.connectAttempts == 0) {
                    Log.d("SOCKET_", "send log to firebase");
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    Application application = this.manager.application;
                    // The access token is fetched only to test whether it is empty.
                    String string4 = AuthenticationManager.INSTANCE.getAccessToken(application);
                    if (string4 == null) {
                        string4 = "";
                    }
                    // Only whether a token is present is recorded, never its value.
                    String message = StringFormatter.concat("EVENT_CONNECT_ERROR -> ", string2, ", token: ",
                            string4.length() == 0 ? "" : "<present>");
                    // The log line carries elapsed milliseconds since the reporter started.
                    firebaseCrashlytics.log(message);
                    // A fixed exception message is recorded, so every such report carries the same
                    // text and the detail sits in the preceding log line.
                    FirebaseCrashlytics.getInstance().recordException(new RuntimeException("EVENT_CONNECT_ERROR"));
                }
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceRefreshLambda(9, this.manager, null));
                break;
            }
            case 3: {
                SocketManager socketManager = this.manager;
                socketManager.connectAttempts = 0;
                Log.d("SOCKET_", "Socket connected " + socketManager.socket);
                break;
            }
            case 2: {
                Log.d("SOCKET_MESSAGE", "Received message for onPlayerMissionRankUpdate " + this.manager.socket + "-> " + data[0]);
                SocketManager socketManager = this.manager;
                // The coroutine's own kind differs from this listener's: rank messages (kind 2)
                // use 2, balance messages (kind 1) use 0, and generic messages (kind 0) use 1.
                SocketUpdateCoroutine socketUpdateCoroutine = new SocketUpdateCoroutine(socketManager, data, null, 2);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socketUpdateCoroutine);
                break;
            }
            case 1: {
                Log.d("SOCKET_MESSAGE", "Received message for balance account " + this.manager.socket + "-> " + data[0]);
                SocketManager socketManager = this.manager;
                SocketUpdateCoroutine socketUpdateCoroutine = new SocketUpdateCoroutine(socketManager, data, null, 0);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socketUpdateCoroutine);
                break;
            }
            case 0: {
                Log.d("SOCKET_MESSAGE", "Received message for socket " + this.manager.socket + "-> " + data[0]);
                SocketManager socketManager = this.manager;
                SocketUpdateCoroutine socketUpdateCoroutine = new SocketUpdateCoroutine(socketManager, data, null, 1);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, socketUpdateCoroutine);
            }
        }
    }
}
