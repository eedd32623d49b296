/*
 * Callback contract for receiving a remote message object or a CasinoNavigationRoute event.
 */
package app.messaging.callback;

import com.google.firebase.messaging.v_2;

import navigation.CasinoNavigationRoute;

public interface RemoteMessageListener {
    void onRemoteMessage(v_2 remoteMessage);

    void onEventReceived(CasinoNavigationRoute event);
}
