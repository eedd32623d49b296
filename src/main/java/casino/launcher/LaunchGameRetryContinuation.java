package casino.launcher;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import continuations.BaseContinuation;

/**
 * Second continuation for launch, with the same fields and resume path as LaunchGameContinuation.
 */
public final class LaunchGameRetryContinuation extends BaseContinuation {
    public CasinoLaunchGameValue launchValue;
    public CurrencyModel params;
    public Object result;
    public final ForgotPasswordClickListener this$0;
    public int transactionIdentifier;

    public LaunchGameRetryContinuation(ForgotPasswordClickListener forgotPasswordClickListener, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = forgotPasswordClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so launch resumes from its stored launch value and
        // currency.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        return this.this$0.launch(null, this);
    }
}
