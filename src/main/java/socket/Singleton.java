package socket;

// Lock object guarding the synchronous token refresh.
public final class Singleton {
    /**
     * Shared monitor; SocketManager synchronizes on it so only one thread refreshes the token at a
     * time.
     */
    public static final Singleton instance;

    static {
        Singleton singleton = new Singleton();
        instance = singleton;
    }
}
