/*
 * Continuation for RemoteDataSource.execute: invokeSuspend keeps the awaited outcome in result and
 * calls execute again with this object, which then continues from the position held in state.
 */
package app.onboarding;

import app.datasource.RemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingSetupContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final RemoteDataSource owner;

    public OnboardingSetupContinuation(RemoteDataSource remoteDataSource, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
