/*
 * Suspension state for AccountRepository.refreshSession. It stores only the resumed value and the
 * state word, and every resume re-enters refreshSession with itself.
 */
package app.coroutines;

import app.sync.AccountRepository;

public final class SessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final AccountRepository owner;
    public int state;

    public SessionContinuation(AccountRepository accountRepository, kotlin.coroutines.Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the lower bits are kept, so 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return owner.refreshSession(this);
    }
}
