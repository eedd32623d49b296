/*
 * Suspension state for BetRepository.loadBets; it saves the resumed value and passes itself back
 * to loadBets each time it resumes.
 */
package app.flow;

import be.BetRepository;

public final class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final BetRepository service;
    public int state;

    public CacheContinuation(BetRepository service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits of state are kept.
        this.state |= Integer.MIN_VALUE;
        return service.loadBets(this);
    }
}
