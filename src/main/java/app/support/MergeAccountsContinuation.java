/*
 * Resumption state for repository.mergeAccounts, which keeps two lists, items and accounts, across
 * suspensions.
 */
package app.support;

import java.util.List;

public final class MergeAccountsContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public List items;

    public List accounts;

    public Object result;

    public int state;

    public MergeAccountsContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Before it re-enters mergeAccounts with null and this object, the sign bit of state is
        // set and its lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return this.repository.mergeAccounts(null, this);
    }
}
