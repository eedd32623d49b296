/*
 * Suspension state for CasinoDataSource.updateJackpotChannel: it stores the resume result and the
 * label, and on resume re-enters updateJackpotChannel with itself as the continuation.
 */
package core.usecase.jackpot;

import app.casino.CasinoDataSource;

import be.evvaria.meridianbet.core.usecase.model.UpdateExpanseJackpotChannelValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JackpotUpdateContinuation extends ContinuationImpl {
    /**
     * Holds a jackpot channel value alongside the label and result for the resumed call.
     */
    public UpdateExpanseJackpotChannelValue jackpotValue;
    public Object result;
    public int label;
    public final CasinoDataSource useCase;

    public JackpotUpdateContinuation(CasinoDataSource useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as a resumption.
        label |= 0x80000000;
        return useCase.updateJackpotChannel(null, this);
    }
}
