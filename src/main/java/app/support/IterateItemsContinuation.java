/*
 * Resumption state for repository.processItems. It keeps the item list, an iterator and an index,
 * so the walk can continue after a suspension.
 */
package app.support;

import java.util.Iterator;
import java.util.List;

public final class IterateItemsContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public List items;

    public Iterator iterator;

    public int index;

    public Object result;

    public int state;

    public IterateItemsContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null, and this object is passed as the continuation.
        return this.repository.processItems(null, null, this);
    }
}
