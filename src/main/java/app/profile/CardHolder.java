package app.profile;

import socket.SocketManager;

/**
 * Wraps a SocketManager (ConfigFactory, the sign-in's session tracker) or, built by ServiceFactory case 40, the preferences
 * store; the 6 passed up is fixed for every instance.
 */
public class CardHolder extends base.BaseUseCase {
    public final SocketManager cardModel;
    public final prefs.PreferencesDataSource preferences;

    public CardHolder(SocketManager cardModel) {
        super(6);
        this.cardModel = cardModel;
        this.preferences = null;
    }

    public CardHolder(prefs.PreferencesDataSource preferences) {
        super(6);
        this.cardModel = null;
        this.preferences = preferences;
    }
}
