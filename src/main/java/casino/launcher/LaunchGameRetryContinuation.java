/*
 * A second continuation for CasinoLauncher.launch with the same fields as LaunchGameContinuation.
 * Resuming it stores the result, sets the top bit of transactionIdentifier and calls launch with
 * the stored launch value.
 */
package casino.launcher;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import launcher.CasinoLauncher;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchGameRetryContinuation extends ContinuationImpl {
    public CasinoLaunchGameValue launchValue;
    public CurrencyModel params;
    public Object result;
    public final CasinoLauncher this$0;
    public int transactionIdentifier;

    public LaunchGameRetryContinuation(CasinoLauncher forgotPasswordClickListener, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = forgotPasswordClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE gives the same value on a repeat, so 3 becomes -2147483645
        // and stays there on later resumes.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        return this.this$0.launch(launchValue, this);
    }
}
