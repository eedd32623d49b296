/*
 * One Runnable whose run() switches on kind, and the meaning of target, flag and extra depends on
 * that kind. Kind 0 opens the chat WebSocket for an UploadConfig. Kinds 1 and 2 pass WebView
 * console and resource errors to the chat window. Any other kind, which the Executor constructor
 * sets as 3, hands a DispatchRunnable built from this object to the executor. Each branch casts
 * its fields, so callers must pass matching types for the kind they choose.
 */
package chat.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceError;

import app.registration2.ChatWebChromeClient;
import app.webview.ChatWebViewClient;

import bridge.ConnectionCallback;

import com.livechatinc.inappchat.ChatWindowViewImpl;

import common.ExecutorTask;

import errors.ChatErrorType;

import okhttp3.Request;

import socket.JackpotSocketListener;

import support.SupportChatSession;

import tasks.DispatchRunnable;

import java.util.concurrent.Executor;

public final class ChatStatusRunnable implements Runnable {
  public final int kind;
  public final Object target;
  public boolean flag;
  public final Object extra;

  public ChatStatusRunnable(int kind, Object target, boolean flag, Object extra) {
    super();
    this.kind = kind;
    this.target = target;
    this.flag = flag;
    this.extra = extra;
  }

  /**
   * Kind 3 routes run() to the default branch.
   */
  public ChatStatusRunnable(ExecutorTask target, Executor executor) {
    this.kind = 3;
    this.target = target;
    this.flag = false;
    this.extra = executor;
  }

  @Override
  public final void run() {
    switch (kind) {

      case 0:
        UploadConfig connection = (UploadConfig) target;
        boolean checkConnectivity = flag;
        Uri.Builder builder = (Uri.Builder) extra;
        // Reconnect attempts pass true here. With no connected active network, the connection is
        // marked state 3 and its session inactive, and no socket is opened.
        if (checkConnectivity) {
          ConnectivityManager connectivity =
                  (ConnectivityManager) connection.service.getSystemService(Context.CONNECTIVITY_SERVICE);

          NetworkInfo info = connectivity.getActiveNetworkInfo();
          if (info == null || !info.isConnected()) {
            connection.setState(3);
            ConnectionCallback callback = connection.callback;
            if (callback != null) {
              ((SupportChatSession) callback.session).active = false;
            }
            return;
          }
        }

        ChatConfig config = connection.config;
        String schemePrefix = (config.secure ? "wss://" : "ws://").concat(config.host);
        String path = "/chat/v1/chats/sockets/androidsdk";
        // The scheme, host and fixed socket path go into the builder as the encoded path, and the
        // built string is kept in connection.url for the request below.
        connection.url = builder.encodedPath(schemePrefix.concat(path)).build().toString();
        UploadConfig.INSTANCE.getClass();
        if (Log.isLoggable("l", 3)) {
          Log.d("l", "Initiating websocket connection to server. URL: " + connection.url);
        }

        Request.Builder req = new Request.Builder();
        req.url(connection.url);
        connection.config.getClass();
        Request getReq = req.build();

        // newWebSocket connects asynchronously, so this branch returns without changing state.
        // Socket events go to connection.listener through JackpotSocketListener.
        JackpotSocketListener listener = new JackpotSocketListener(connection.listener, 1);
        connection.webSocket = connection.socket.newWebSocket(getReq, listener);
        return;

      case 1:
        ChatWebChromeClient client1 = (ChatWebChromeClient) target;
        boolean consoleFlag = flag;
        ConsoleMessage msg1 = (ConsoleMessage) extra;

        ChatWindowViewImpl owner = (ChatWindowViewImpl) client1.host;

        String msgString1 = msg1.message();
        // Console messages have no error code, so -1 is passed along with the console error type.
        ChatWindowViewImpl.b(owner, consoleFlag, ChatErrorType.Console, -1);
        return;

      case 2:
        ChatWebViewClient client2 = (ChatWebViewClient) target;
        boolean webViewFlag = flag;
        WebResourceError err = (WebResourceError) extra;

        ChatWindowViewImpl owner2 = (ChatWindowViewImpl) client2.owner;

        int errCode = err.getErrorCode();
        String descString = String.valueOf(err.getDescription());
        // Unlike the console case, the real WebResourceError code is forwarded.
        ChatWindowViewImpl.b(owner2, webViewFlag, ChatErrorType.WebViewClient, errCode);
        return;

      default:
        Executor executor = (Executor) extra;
        executor.execute(new DispatchRunnable(this, 18));
    }
  }
}
