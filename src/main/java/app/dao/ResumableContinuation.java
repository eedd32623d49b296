/*
 * Holds the suspended state of ListQueryDao.query: the saved DAO, the list, the last result and
 * the step label.
 */
package app.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ResumableContinuation extends ContinuationImpl {
    public ListQueryDao L$0;
    public List L$1;
    public Object result;
    public final ListQueryDao this$0;
    public int labelBits;

    public ResumableContinuation(ListQueryDao listQueryDao, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = listQueryDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this continuation as being resumed, a flag query can test
        // before reading its step.
        this.labelBits |= Integer.MIN_VALUE;
        return ListQueryDao.query(this.this$0, null, this);
    }
}
