/*
 * Keeps a configuration model, the step in label and the resumed value for
 * RemoteDataSource.execute across a suspension, and hands them back to execute on resume.
 */
package account;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import app.datasource.RemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public InitialConfigurationModel config;
    public int label;
    public Object result;
    public final RemoteDataSource owner;

    public ConfigLoadContinuation(RemoteDataSource remoteDataSource, Continuation completion) {
        super(completion);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the object as resumed through the sign bit while keeping the step bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
