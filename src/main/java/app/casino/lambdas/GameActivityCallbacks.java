/*
 * Runs one CasinoGameActivity action when invoked: pressing back, navigating to the route
 * UserViewModel reports, or finishing the activity, the variant choosing which. Every branch
 * returns Unit, so it fits a no-argument callback.
 */
package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoGameActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.viewmodel2.UserViewModel;

public final class GameActivityCallbacks implements Function0 {

    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final CasinoGameActivity activity;

    public GameActivityCallbacks(CasinoGameActivity casinoGameActivity, int variant) {
        this.variant = variant;
        this.activity = casinoGameActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        CasinoGameActivity casinoGameActivity = this.activity;
        switch (variant) {
            case 0: {
                int stable = CasinoGameActivity.$stable;
                casinoGameActivity.onBackPressed();
                return unitValue;
            }
            case 1: {
                int stable = CasinoGameActivity.$stable;
                UserViewModel userViewModel = casinoGameActivity.getUserViewModel();
                // getClass throws NullPointerException if the activity has no user view model,
                // even though the route below is read statically.
                userViewModel.getClass();
                String route = UserViewModel.getNavigationRoute();
                // A null route skips navigation, so variant 1 then does nothing.
                if (route != null) {
                    casinoGameActivity.getMNavigationController().navigate(route);
                }
                return unitValue;
            }
            case 2: {
                int stable = CasinoGameActivity.$stable;
                casinoGameActivity.finish();
                return unitValue;
            }
            // Every variant other than 0 and 1, negatives included, finishes the activity just as
            // variant 2 does.
            default: {
                int stable = CasinoGameActivity.$stable;
                casinoGameActivity.finish();
                return unitValue;
            }
        }
    }
}
