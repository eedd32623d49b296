/*
 * Continuation for OddsFlow.emit. On resume it saves the result and sets the sign bit of state to
 * flag the resumption. It then calls emit on the same flow again, passing itself as the
 * continuation.
 */
package app.betting;

import continuation.BaseContinuation;

import app.channel.OddsFlow;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final OddsFlow flow;

    public EmitContinuation(OddsFlow oddsFlow, Continuation continuation) {
        super(continuation);
        this.flow = oddsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
