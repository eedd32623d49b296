/*
 * Resumption state for DepositClickListener.save: invokeSuspend records the resumed value and sets
 * the sign bit of state, keeping its lower bits. It then calls save with this object.
 */
package app.support;

public final class SaveContinuation extends coroutines.BaseContinuation {

    public final DepositClickListener repository;

    public Object result;

    public int state;

    public SaveContinuation(DepositClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.save(this);
    }
}
