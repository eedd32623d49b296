/*
 * Continuation for CasinoGamesRepository.process that stores the resume value and calls process
 * again, passing itself.
 */
package casino.launcher;

import promotion.coroutines.CasinoGamesRepository;

import continuations.BaseContinuation;

public final class ProcessContinuation extends BaseContinuation {
    public Object result;
    public final CasinoGamesRepository this$0;
    public int transactionIdentifier;

    public ProcessContinuation(CasinoGamesRepository casinoGamesRepository, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = casinoGamesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits of transactionIdentifier; for example, 0
        // becomes Integer.MIN_VALUE.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
