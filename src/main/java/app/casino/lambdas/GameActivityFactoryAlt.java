package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import j00.a_2;

/**
 * Supplies the activity's default view model provider factory lazily, each call reading it from
 * the activity again.
 */
public final class GameActivityFactoryAlt implements a_2 {

    public final CasinoGameActivity activity;

    public GameActivityFactoryAlt(CasinoGameActivity casinoGameActivity) {
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
