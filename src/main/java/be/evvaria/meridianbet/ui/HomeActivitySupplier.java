/*
 * Wraps zero-argument HomeActivity actions in one Invokable: the stored index picks the action,
 * and invoke returns its result.
 */
package be.evvaria.meridianbet.ui;

import callback.Invokable;

// Runs one of several HomeActivity actions, chosen by index.
public final class HomeActivitySupplier implements Invokable {
    public final int index;
    public final HomeActivity activity;

    public HomeActivitySupplier(HomeActivity homeActivity, int n) {
        this.index = n;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                return HomeActivity.openRightDrawer(this.activity);
            }
            case 1: {
                return HomeActivity.restartActivity(this.activity);
            }
            // Index 0 falls through to hide the app bar, index 1 restarts the activity, and every
            // other index opens the right drawer.
            case 0: 
        }
        return HomeActivity.hideAppBarForHome(this.activity);
    }
}
