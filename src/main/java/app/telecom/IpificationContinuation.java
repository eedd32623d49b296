/*
 * Holds the coroutine state for AccountRepository.startIpification: it stores the resumed value
 * and re-enters startIpification with itself as continuation.
 */
package app.telecom;

import app.sync.AccountRepository;

import be.evvaria.meridianbet.core.usecase.model.StartIpificationValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IpificationContinuation extends ContinuationImpl {
    /**
     * A slot that keeps a StartIpificationValue across a suspension of startIpification.
     */
    public StartIpificationValue ipificationValue;
    public Object result;
    public final AccountRepository owner;
    public int label;

    public IpificationContinuation(AccountRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // By the Kotlin coroutine convention, the set sign bit marks the call as a resumption, not
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.startIpification(null, this);
    }
}
