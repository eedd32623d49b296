/*
 * Continuation for LeagueRepository.update that keeps an amount and a flag across suspension. On
 * resume it saves the result, sets the sign bit of state to mark the resumption, and calls update
 * again with itself.
 */
package app.betting;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmountContinuation extends ContinuationImpl {
    public long amount;
    public boolean flag;
    public Object result;
    public int state;
    public final LeagueRepository owner;

    public AmountContinuation(LeagueRepository leagueRepository, Continuation continuation) {
        super(continuation);
        this.owner = leagueRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.update(0L, false, this);
    }
}
