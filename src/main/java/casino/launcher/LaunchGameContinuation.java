/*
 * Continuation for CasinoLauncher.launch that keeps the launch value and a CurrencyModel across
 * suspension. When resumed, it stores the result and calls launch again with the stored launch
 * value and itself.
 */
package casino.launcher;

import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import launcher.CasinoLauncher;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LaunchGameContinuation extends ContinuationImpl {
    /**
     * Must be set before this continuation is resumed, because invokeSuspend passes it to launch;
     * if it is left unset, launch receives null.
     */
    public CasinoLaunchGameValue launchValue;
    public CurrencyModel params;
    public Object result;
    public final CasinoLauncher this$0;
    public int transactionIdentifier;

    public LaunchGameContinuation(CasinoLauncher forgotPasswordClickListener, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.this$0 = forgotPasswordClickListener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so 2 becomes -2147483646, before launch is
        // re-entered.
        this.transactionIdentifier |= Integer.MIN_VALUE;
        // launch takes the stored launch value again once
        // resumed.
        return this.this$0.launch(launchValue, this);
    }
}
