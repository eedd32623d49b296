package app.onboarding;

import app.datasource.RemoteDataSource;

import continuation.BaseContinuation;

/**
 * Resumes a suspended RemoteDataSource.execute call, keeping its state label and result across
 * suspension.
 */
public final class OnboardingSetupContinuation extends BaseContinuation {
    public int state;
    public Object result;
    public final RemoteDataSource owner;

    public OnboardingSetupContinuation(RemoteDataSource remoteDataSource, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation so the flagged state resumes the saved step.
        return this.owner.execute(this);
    }
}
