package app.profile;

import socket.SocketManager;

/**
 * Wraps a SocketManager; the 6 passed up is fixed for every instance.
 */
public final class CardHolder extends f50.b_2 {
    public final SocketManager cardModel;

    public CardHolder(SocketManager cardModel) {
        super(6);
        this.cardModel = cardModel;
    }
}
