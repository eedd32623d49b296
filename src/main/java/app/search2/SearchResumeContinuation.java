/*
 * Resumes CasinoDataSource.fetchSearchContent, which takes only a continuation: invokeSuspend
 * saves the resumed value, sets the sign bit of flags and calls it again with this object. Nothing
 * in this class assigns result, iterator, pending or index; they exist for fetchSearchContent to
 * fill between steps.
 */
package app.search2;

import app.casino.CasinoDataSource;

import result.Result2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class SearchResumeContinuation extends ContinuationImpl {
    public final CasinoDataSource service;
    public Object value;
    public int flags;

    public Result2 result;
    public Iterator iterator;
    public List pending;
    public int index;

    public SearchResumeContinuation(CasinoDataSource search2Service, Continuation continuation) {
        super(continuation);
        this.service = search2Service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.service.fetchSearchContent(this);
    }
}
