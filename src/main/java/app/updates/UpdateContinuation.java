/*
 * Lets EventFetchUseCase.fetchUpdates resume after a suspension. It keeps a Result2 section across
 * the suspension, along with the resumed result and the state label.
 */
package app.updates;

import result.Result2;

import continuation.BaseContinuation;

import app.data.EventFetchUseCase;

public final class UpdateContinuation extends BaseContinuation {
    public Result2 section;
    public Object result;
    public int state;
    public final EventFetchUseCase owner;

    public UpdateContinuation(EventFetchUseCase eventFetchUseCase, BaseContinuation completion) {
        super(completion);
        this.owner = eventFetchUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so state 1 becomes -2147483647 before fetchUpdates is
        // re-entered with only this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchUpdates(this);
    }
}
