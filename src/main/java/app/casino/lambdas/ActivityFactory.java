/*
 * Holds a CasinoActivity and, on each no-argument invoke, returns that activity's default
 * view-model provider factory as it stands at call time.
 */
package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFactory implements Function0 {

    public final CasinoActivity activity;

    public ActivityFactory(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
