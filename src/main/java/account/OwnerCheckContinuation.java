package account;

import app.datasource.RemoteDataSource;
import e00.c_2;

/**
 * Continuation for RemoteDataSource.execute, with only a result and a label.
 */
public final class OwnerCheckContinuation extends c_2 {
    public int label;
    public Object result;
    public final RemoteDataSource owner;

    public OwnerCheckContinuation(RemoteDataSource remoteDataSource, c_2 completion) {
        super(completion);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set; the rest is kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute, with this object as the carrier of its state.
        return this.owner.execute(this);
    }
}
