/*
 * Holds a HashMap in desc, the step and the resumed value for RemoteDataSource.uploadDocuments
 * while it is suspended. invokeSuspend calls uploadDocuments again with this object.
 */
package account;

import app.datasource.RemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.HashMap;

public final class HashMapContinuation extends ContinuationImpl {
    public HashMap desc;
    public int label;
    public Object result;
    public final RemoteDataSource owner;

    public HashMapContinuation(RemoteDataSource remoteDataSource, Continuation completion) {
        super(completion);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the step bits are left as saved.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadDocuments(0, this);
    }
}
