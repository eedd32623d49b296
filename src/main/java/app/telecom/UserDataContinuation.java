/*
 * Holds the coroutine state for RemoteDataSource.getUserDataFromTelecom: it stores the resumed
 * value and re-enters that method with itself as continuation.
 */
package app.telecom;

import app.datasource.RemoteDataSource;

import be.evvaria.meridianbet.core.usecase.model.GetUserDataFromTelecomValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserDataContinuation extends ContinuationImpl {
    /**
     * A slot that keeps a GetUserDataFromTelecomValue across a suspension of
     * getUserDataFromTelecom.
     */
    public GetUserDataFromTelecomValue userData;
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public UserDataContinuation(RemoteDataSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks the call as a resumption, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.getUserDataFromTelecom(null, this);
    }
}
