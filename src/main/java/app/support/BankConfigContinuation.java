/*
 * Resumption state for repository.loadBankConfiguration: the configuration and the latest result
 * stay in fields while the call is suspended. invokeSuspend calls that method again with this
 * continuation.
 */
package app.support;

import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;

public final class BankConfigContinuation extends coroutines.BaseContinuation {

    public final ForgotPasswordClickListener repository;

    public BankConfigurationModel configuration;

    public Object result;

    public int state;

    public BankConfigContinuation(ForgotPasswordClickListener repository, coroutines.BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and leaves its lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.repository.loadBankConfiguration(this);
    }
}
