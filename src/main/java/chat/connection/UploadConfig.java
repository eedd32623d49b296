/*
 * Watches connectivity broadcasts and owns the chat WebSocket with its integer state and reconnect
 * bookkeeping. When the network returns, onReceive starts a connection thread, and when it drops,
 * it moves the state to 3. setState notifies the presenter through the BotServiceState behind
 * listener, and it ends the session once the state reaches 3 while a session is active.
 * scheduleReconnect retries through ChatStatusRunnable up to the configured limit, and close shuts
 * an open socket.
 */
package chat.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.v0_2;

import app.dispatch3.AnalyticsTracker;

import bots.ListUtils;
import bots.SessionStore;

import bridge.ConnectionCallback;

import common.StringFormatter;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import presenter.ChatPresenter;

import session.SessionHandle;

import support.SupportChatSession;


public final class UploadConfig extends BroadcastReceiver {
  public static final UploadConfig INSTANCE = new UploadConfig();
  public BotsService service;
  public ChatConfig config;
  public SessionStore sessionStore;
  public AnalyticsTracker listener;

  @Override
  public final void onReceive(Context context, Intent intent) {
    ConnectivityManager connectivity =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = connectivity.getActiveNetworkInfo();
    boolean isConnected = info != null && info.isConnected();

    boolean isOn = isConnected;

    if (Log.isLoggable("l", 3)) {
      Log.d("l", "Network connectivity changed to :" + isOn);
    }

    // Reconnects only when the network is up and StringFormatter.matches accepts the current state
    // against 3. State is set to 1 first, and the thread opens the socket without a connectivity
    // check.
    if (isOn && StringFormatter.matches(3, state)) {
      setState(1);
      new Thread(new ChatStatusRunnable(0, this, false, urlBuilder)).start();
    }

    if (!isOn) {
      setState(3);
    }
  }

  public OkHttpClient socket;
  public String url;
  public WebSocket webSocket;
  public int state;
  public boolean reconnecting;
  public int reconnectAttempts;
  public final Handler handler;
  public v0_2 reconnectTask;
  public boolean started;
  public boolean sessionActive;
  public boolean closing;
  public boolean closeReason;
  public Uri.Builder urlBuilder;
  public ConnectionCallback callback;

  /**
   * Creates a receiver that watches connectivity changes.
   */
  public UploadConfig() {
    reconnectAttempts = 0;
    // new Handler() binds to the constructing thread's Looper, and INSTANCE is built when the
    // class loads, so the delayed reconnect task runs on that thread.
    handler = new Handler();
    started = true;
    sessionActive = false;
  }

  /**
   * Schedules a reconnection attempt to the server. If no attempt has been made yet, a runnable
   * is posted to run after the configured timeout.
   * Once the configured attempt limit is reached the state changes to failed.
   *
   * @see ChatConfig#timeout
   * @see ChatConfig#pollIntervalSec
   */
  public final void scheduleReconnect() {
    if ((reconnectAttempts == 0) && !reconnecting) {
      reconnecting = true;
      reconnectTask = new v0_2(this, 24);
      handler.postDelayed(reconnectTask, config.timeout);
    }
    // pollIntervalSec serves as the attempt limit. With a limit of 3, the calls at attempts 0, 1
    // and 2 try to connect and the fourth call gives up. The else branch also runs whenever
    // reconnecting is false.
    if ((reconnectAttempts < config.pollIntervalSec) && reconnecting) {
      try {
        // Sleeps retryDelay ms on the calling thread, so the caller is blocked for the whole
        // delay.
        Thread.sleep(config.retryDelay);
      } catch (InterruptedException e) {
        if (Log.isLoggable("l", 6)) {
          Log.e("l", "Error while waiting to reconnect to chat server", e);
        }
      }

      // Checked again because reconnecting may have been cleared during the sleep.
      if (reconnecting) {
        if (Log.isLoggable("l", 3)) {
          Log.d("l", "Reconnection attempt " + reconnectAttempts);
        }

        setState(1);
        new Thread(new ChatStatusRunnable(0, this, true, urlBuilder)).start();
        reconnectAttempts++;
      }
    } else {
      if (Log.isLoggable("l", 3)) {
        Log.d("l", "Reconnection attempts limit reached");
      }
      setState(3);
      if (callback != null) {
        ((SupportChatSession) callback.session).active = false;
      }
    }
  }

  /**
   * Does nothing when the state is unchanged, so listeners hear each transition once. listener
   * must be set, because its state is read on every change.
   */
  public final void setState(int newState) {
    int current = state;
    if (current != newState) {
      this.state = newState;

      BotServiceState servState = (BotServiceState) listener.state;
      servState.getClass();

      SessionHandle handle = servState.sessionHandle;
      if (handle != null && (ChatPresenter) handle.listener != null) {
        ChatPresenter sessionListener = (ChatPresenter) handle.listener;
        sessionListener.onConnectionStateChanged(newState);
      }

      // sessionActive is cleared first so the session ends only once. endSession also requires the
      // shared INSTANCE, not this object, to be in state 3.
      if (sessionStore != null &&
              StringFormatter.matches(newState, 3) &&
              sessionActive) {
        sessionActive = false;
        sessionStore.getClass();
        if (INSTANCE.state == 3) {
          ListUtils.endSession();
        }
      }
    }
  }

  /**
   * The closing flag and reason are recorded on every call, but the socket is closed only in state
   * 2. Code 1000 is the WebSocket normal closure, and state becomes 3 without waiting for the
   * close callback.
   */
  public final void close(boolean disconnect) {
    this.closing = true;
    this.closeReason = disconnect;
    if (this.state == 2) {
      WebSocket ws = this.webSocket;
      if (ws != null) {
        ws.close(1000, "Close");
        this.setState(3);
      }
    }
  }
}
