/*
 * Suspension state for CasinoDataSource.setJackpotChannel: it keeps the resume result and the
 * label, and on resume re-enters setJackpotChannel with itself as the continuation.
 */
package core.usecase.jackpot;

import app.casino.CasinoDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JackpotLabelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CasinoDataSource useCase;

    public JackpotLabelContinuation(CasinoDataSource useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks the call as a resumption.
        label |= 0x80000000;
        // The re-entered call's return value, possibly a suspension marker, is passed straight
        // back.
        return useCase.setJackpotChannel(null, this);
    }
}
