/*
 * A no-argument function bound to one CasinoActivity; invoke returns that activity's default
 * view-model provider factory, looked up when called.
 */
package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFactoryAlt5 implements Function0 {

    public final CasinoActivity activity;

    public ActivityFactoryAlt5(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
