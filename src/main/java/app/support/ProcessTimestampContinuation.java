/*
 * Resumption state for CallbackFactory.processTimestamp, which saves the timestamp in a field
 * across suspensions.
 */
package app.support;

public final class ProcessTimestampContinuation extends coroutines.BaseContinuation {

    public final CallbackFactory repository;

    public long timestamp;

    public Object result;

    public int state;

    public ProcessTimestampContinuation(CallbackFactory repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Passes 0L as the timestamp argument, while the saved value is held in the timestamp
        // field.
        return this.repository.processTimestamp(0L, this);
    }
}
