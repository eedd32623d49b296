// Stand-in for the Oracle Digital Assistant (bots) client SDK (not served by any registry): one event of
// its chat websocket: a connection state change (with the close reason and code) or a received message.
package events;

import chat.connection.ConnectionState;

public final class ConnectionEvent {
    /** The new connection state, or null for a message. */
    public final ConnectionState state;
    /** The received text, or the reason the connection closed or failed. */
    public final String message;
    /** The close code or HTTP status (-1 when none). */
    public final int code;

    public ConnectionEvent(ConnectionState state, String message, int code) {
        this.state = state;
        this.message = message;
        this.code = code;
    }

    public ConnectionEvent(ConnectionState state) {
        this(state, null, -1);
    }

    public ConnectionEvent(String message) {
        this(null, message, -1);
    }
}
