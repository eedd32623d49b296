/*
 * Provides CasinoGameActivity's composable content as a two-argument function taking a Composer
 * and change flags. Variant 0 applies AppTheme and passes a new variant-1 instance as its content,
 * so the missions tiers screen is always composed inside the theme. Both branches let the composer
 * skip the body when shouldExecute reports nothing to do.
 */
package app.casino.lambdas;

import androidx.compose.runtime.Composer;
import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import a2.h_2;

import app.theme.AppThemeKt;
import app.viewmodel2.MissionsTiersViewModel;

public final class GameScreenContent implements Function2 {

    // 0 wraps the screen in the theme, any other value draws the screen itself
    public final int variant;
    public final CasinoGameActivity activity;

    public GameScreenContent(CasinoGameActivity casinoGameActivity, int variant) {
        this.variant = variant;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        CasinoGameActivity casinoGameActivity = this.activity;
        Composer composer = (Composer) obj;
        // Throws ClassCastException unless the second argument is an Integer.
        int intValue = ((Integer) flags).intValue();
        switch (variant) {
            case 0: {
                int stable = CasinoGameActivity.$stable;
                // The low two bits decide the first argument: flags 2 or 6 pass false, while flags
                // 0, 1 or 3 pass true; the low bit is passed as well.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The inner instance carries variant 1, so when the theme composes it the
                    // default branch draws the screen.
                    AppThemeKt.AppTheme(false, h_2.c(1624819024, new GameScreenContent(casinoGameActivity, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                int stable = CasinoGameActivity.$stable;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The view model is fetched through getValue on the activity's
                    // missionsTiersViewModelLazy field each time this body runs.
                    casinoGameActivity.MissionsTiersScreen(null, (MissionsTiersViewModel) casinoGameActivity.missionsTiersViewModelLazy.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
