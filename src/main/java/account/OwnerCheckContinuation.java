/*
 * Minimal state for RemoteDataSource.execute: only the step in label and the resumed value in
 * result survive a suspension. invokeSuspend re-enters execute with this object.
 */
package account;

import app.datasource.RemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteDataSource owner;

    public OwnerCheckContinuation(RemoteDataSource remoteDataSource, Continuation completion) {
        super(completion);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step bits stay as they are; the sign bit flags the resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
