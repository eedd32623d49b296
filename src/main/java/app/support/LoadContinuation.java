/*
 * Resumption state for CallbackFactory.load: invokeSuspend stores the resumed value, sets the sign
 * bit of state and calls load again with itself.
 */
package app.support;

public final class LoadContinuation extends coroutines.BaseContinuation {

    public final CallbackFactory repository;

    public Object result;

    public int state;

    public LoadContinuation(CallbackFactory repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
