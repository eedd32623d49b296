/*
 * Continuation frame for SyncTaskRunner.makeDonation. It keeps a MakeDonationValue and the state
 * label across a suspension, then re-enters makeDonation with itself after recording the result.
 */
package app.suspend.continuation;

import app.sync.SyncTaskRunner;

import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DonationContinuation extends ContinuationImpl {
    public MakeDonationValue donationValue;
    public Object result;
    public int state;
    public final SyncTaskRunner useCase;

    public DonationContinuation(SyncTaskRunner useCase, Continuation completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Resumption passes null for the donation argument, so only the frame's donationValue
        // field carries it across the suspension.
        return useCase.makeDonation(null, this);
    }
}
