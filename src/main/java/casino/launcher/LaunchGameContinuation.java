package casino.launcher;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import continuations.BaseContinuation;

/**
 * Continuation state for launch; it holds the launch value and currency across suspension.
 */
public final class LaunchGameContinuation extends BaseContinuation {
    public CasinoLaunchGameValue launchValue;
    public CurrencyModel params;
    public Object result;
    public final ForgotPasswordClickListener this$0;
    public int transactionIdentifier;

    public LaunchGameContinuation(ForgotPasswordClickListener forgotPasswordClickListener, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.this$0 = forgotPasswordClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label so launch sees a resumed call instead of a fresh one.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        // The null argument relies on launch reading its inputs from this continuation once
        // resumed.
        return this.this$0.launch(null, this);
    }
}
