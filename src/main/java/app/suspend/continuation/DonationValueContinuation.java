/*
 * Continuation frame for RemoteDataSource.validateDonation. It holds a MakeDonationValue across
 * the suspension; on resumption it records the result, sets the state's sign bit and calls
 * validateDonation again.
 */
package app.suspend.continuation;

import app.datasource.RemoteDataSource;

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DonationValueContinuation extends ContinuationImpl {
    public MakeDonationValue donationValue;
    public Object result;
    public final RemoteDataSource useCase;
    public int state;

    public DonationValueContinuation(RemoteDataSource useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The argument is null on re-entry, so the donation travels only in this frame's
        // donationValue.
        return useCase.validateDonation(null, this);
    }
}
