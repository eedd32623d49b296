/*
 * Used by CasinoDataSource, which is fixed at construction. The result field stores whatever each
 * resumption delivers before control goes back into the owner.
 */
package app.casino6;

import app.casino.CasinoDataSource;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for deleteRemovedProviders; iterator and index keep loop progress across
 * suspensions.
 */
public final class SectionsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public int index;
    public Object result;
    public int state;
    public final CasinoDataSource owner;

    public SectionsContinuation(CasinoDataSource casinoDataSource, Continuation completion) {
        super(completion);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume in the top bit, so state 2 becomes -2147483646. The call back passes 0
        // and null because the loop position lives in iterator and index.
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteRemovedProviders(0, null, this);
    }
}
