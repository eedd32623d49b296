package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class GameActivityFactory implements Function0 {

    /**
     * Holds a CasinoGameActivity and answers each no-argument invoke with that activity's default
     * view-model provider factory, read at call time rather than stored.
     */
    public final CasinoGameActivity activity;

    public GameActivityFactory(CasinoGameActivity casinoGameActivity) {
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
