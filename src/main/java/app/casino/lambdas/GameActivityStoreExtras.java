/*
 * Returns the view-model store or the default view-model creation extras of a CasinoGameActivity,
 * as the variant picks, reading either from the activity on each invoke.
 */
package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.jvm.functions.Function0;

public final class GameActivityStoreExtras implements Function0 {

    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final CasinoGameActivity activity;

    public GameActivityStoreExtras(CasinoGameActivity casinoGameActivity, int variant) {
        this.variant = variant;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        // Store for 0, 2 and 4; extras for 1, 3 and every other value, such as 5, 6 or any
        // negative.
        switch (this.variant) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelCreationExtras();
            case 2:
                return activity.getViewModelStore();
            case 3:
                return activity.getDefaultViewModelCreationExtras();
            case 4:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
