package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class GameActivityFactoryAlt implements Function0 {

    /**
     * Acts as a no-argument function over a stored CasinoGameActivity, returning its default
     * view-model provider factory fresh from the activity on every invoke.
     */
    public final CasinoGameActivity activity;

    public GameActivityFactoryAlt(CasinoGameActivity casinoGameActivity) {
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
