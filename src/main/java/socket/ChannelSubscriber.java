/*
 * Runs on a socket "connect" event and handles each channel name in its list in turn. For each
 * name it registers the manager's listener for that channel on the manager's current socket, then
 * emits a "subscriptions" message carrying a JSON subscription request. The socket is re-read from
 * the manager for each step, and a step is skipped while the socket is null. An empty channel list
 * makes the callback do nothing.
 */
package socket;

import java.util.Iterator;
import java.util.List;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public final class ChannelSubscriber implements Emitter.Listener {
    public final  List channels;
    public final  SocketManager manager;

    public ChannelSubscriber(List channels, SocketManager socketManager) {
        this.channels = channels;
        this.manager = socketManager;
    }

    @Override
    public final void call(Object... objectArray) {
        Iterator iterator = this.channels.iterator();
        while (iterator.hasNext()) {
            String string = (String)iterator.next();
            Socket baseDataContainer = this.manager.socket;
            if (baseDataContainer != null) {
                Emitter.Listener eventListener2 = this.manager.listenerFor(string);
                baseDataContainer.on(string, eventListener2);
            }
            Socket socket = this.manager.socket;
            if (socket != null) {
                String string2;
                // The hash code picks a candidate name and equals confirms it. A name matching
                // none of the three channels still produces an emit, with an empty string as the
                // payload.
                int n = string.hashCode();
                if (n != -821000441) {
                    if (n != -31987590) {
                        if (n == 56638941 && string.equals("player-mission-rank-update")) {
                            string2 = "{\"subscriptionType\":\"PLAYER_MISSION_RANK_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}";
                        } else {
                            string2 = "";
                        }
                    } else {
                        String string3 = "account-balance-update";
                        string2 = string.equals(string3) ? "{\"subscriptionType\":\"ACCOUNT_BALANCE_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}" : "";
                    }
                } else {
                    String string4 = "account-casino-promotion-progress-update";
                    string2 = string.equals(string4) ? "{\"subscriptionType\":\"ACCOUNT_CASINO_PROMOTION_PROGRESS_UPDATE\",\"action\":\"SUBSCRIBE\",\"selectedGroupIndices\":[0,0,0]}" : "";
                }
                socket.emit("subscriptions", string2);
            }
        }
    }
}
