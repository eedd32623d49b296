/*
 * Resumption state for repository.delete: it holds only the latest result and state, and
 * invokeSuspend calls delete again with null and itself.
 */
package app.support;

public final class DeleteContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public Object result;

    public int state;

    public DeleteContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.repository.delete(null, this);
    }
}
