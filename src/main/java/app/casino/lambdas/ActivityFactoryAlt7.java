package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoActivity;

import j00.a_2;

/**
 * Supplies the activity's default view model provider factory only when invoked, reading it on
 * each call.
 */
public final class ActivityFactoryAlt7 implements a_2 {

    public final CasinoActivity activity;

    public ActivityFactoryAlt7(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
