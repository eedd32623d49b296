package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class GameActivityFactoryAlt2 implements Function0 {

    /**
     * Binds one CasinoGameActivity and returns the activity's default view-model provider factory
     * each time invoke runs, asking the activity again per call.
     */
    public final CasinoGameActivity activity;

    public GameActivityFactoryAlt2(CasinoGameActivity casinoGameActivity) {
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
