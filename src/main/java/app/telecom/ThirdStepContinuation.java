/*
 * Holds the coroutine state for RemoteDataSource.runRequest: it stores the value it was resumed
 * with and re-enters runRequest with itself.
 */
package app.telecom;

import app.datasource.RemoteDataSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public ThirdStepContinuation(RemoteDataSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks the call as a resumption
        // using this state object.
        this.label |= Integer.MIN_VALUE;
        return owner.runRequest(null, this);
    }
}
