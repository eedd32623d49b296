// Stand-in for the Oracle Digital Assistant (bots) client SDK (not served by any registry): the listener
// that its chat websocket (socket.JackpotSocketListener kind 1) tells about connection changes and messages.
package tracking;

import events.ConnectionEvent;

public interface ConnectionTracker {
    void track(ConnectionEvent event);
}
