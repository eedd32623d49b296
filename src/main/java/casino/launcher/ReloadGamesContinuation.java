/*
 * Continuation for AppRepository.launchCasinoGame that records the resume value and calls that
 * method again with null and itself.
 */
package casino.launcher;

import app.casino.AppRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadGamesContinuation extends ContinuationImpl {
    public Object result;
    public final AppRepository this$0;
    public int transactionIdentifier;

    public ReloadGamesContinuation(AppRepository appRepository, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.transactionIdentifier |= Integer.MIN_VALUE;
        // No request value is kept on this object, so launchCasinoGame is called again with null
        // as its first argument.
        return this.this$0.launchCasinoGame(null, this);
    }
}
