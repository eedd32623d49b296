package app.dispatch3;

/**
 * A dispatch target built with a kind and two objects: DependencyProvider 1 builds DispatchAdapter(16, TransactionDao, BankAccountDao) for
 * BankAccountLocalDataSource, which reads its [delegate] (the BankAccountDao); the player callbacks (CallbackDispatchTask) read its [owner].
 */
public final class DispatchAdapter {
    public final int kind;
    public final Object owner;
    public final Object delegate;

    public DispatchAdapter(int kind, Object owner, Object delegate) {
        this.kind = kind;
        this.owner = owner;
        this.delegate = delegate;
    }
}
