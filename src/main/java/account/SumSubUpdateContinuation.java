/*
 * Keeps a configuration model and an UpdateSumSubRequest alongside the step and resumed value
 * while RemoteDataSource.execute is suspended. invokeSuspend stores the incoming value and calls
 * execute again with this object.
 */
package account;

import be.evvaria.meridianbet.core.api.dto.request.UpdateSumSubRequest;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import app.datasource.RemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SumSubUpdateContinuation extends ContinuationImpl {
    public InitialConfigurationModel config;
    public int label;
    public UpdateSumSubRequest request;
    public Object result;
    public final RemoteDataSource owner;

    public SumSubUpdateContinuation(RemoteDataSource remoteDataSource, Continuation completion) {
        super(completion);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume without touching the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
