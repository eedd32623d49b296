/*
 * Adapts one Kotlin one-argument function type to many HomeActivity callbacks. The caller fixes an
 * index at construction, and invoke casts the incoming value to the type that index expects and
 * returns the chosen handler's result. Both fields are final, so one instance routes every value
 * to the same handler.
 */
package be.evvaria.meridianbet.ui;

import unit.UnitValue;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

import resource.Resource;

import validation.errors.RequestError;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Passes a callback value to one of several HomeActivity handlers, chosen by index.
public final class HomeActivityCallbackHandler implements Function1 {
    public final int index;
    public final HomeActivity activity;

    /**
     * The index n must match the value type the source will deliver; a mismatched pairing fails
     * with a ClassCastException inside invoke.
     */
    public HomeActivityCallbackHandler(HomeActivity homeActivity, int n) {
        this.index = n;
        this.activity = homeActivity;
    }


    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            // Any index outside 0 to 12, for example 13 or -1, lands here and is treated as a
            // MenuEvent.
            default: {
                return HomeActivity.handleMenuEvent(this.activity, (MenuEvent)object);
            }
            case 12: {
                return HomeActivity.refreshNavigationOnTap$lambda$54(this.activity, (UnitValue)object);
            }
            case 11: {
                return HomeActivity.updateExpandedBottomBar$lambda$75(this.activity, (List)object);
            }
            case 10: {
                return HomeActivity.updateBottomBar$lambda$74(this.activity, (List)object);
            }
            case 9: {
                return HomeActivity.updateCasinoOpenGame$lambda$61(this.activity, (Resource)object);
            }
            case 8: {
                return HomeActivity.openCasinoGameFromLaunch$lambda$60(this.activity, (Resource)object);
            }
            case 7: {
                return HomeActivity.applyAccountState$lambda$82(this.activity, (Resource)object);
            }
            case 6: {
                return HomeActivity.updateNotificationIcon$lambda$58(this.activity, (List)object);
            }
            case 5: {
                // Indexes 5, 4, 2 and 0 all take an RequestError, so only the index separates these
                // error paths.
                return HomeActivity.showSetLimitDialog$lambda$1(this.activity, (RequestError)object);
            }
            case 4: {
                return HomeActivity.handleNotificationDialog$lambda$13(this.activity, (RequestError)object);
            }
            case 3: {
                return HomeActivity.dismissNotificationHandler$lambda$5(this.activity, (UnitValue)object);
            }
            case 2: {
                return HomeActivity.handleNotificationPermission$lambda$3(this.activity, (RequestError)object);
            }
            case 1: {
                return HomeActivity.hideNotificationDialog$lambda$0(this.activity, (UnitValue)object);
            }
            // Index 0 has no body of its own, so it falls out of the switch to the return below,
            // which handles the value as a RequestError.
            case 0: 
        }
        return HomeActivity.showErrorObserved$lambda$14(this.activity, (RequestError)object);
    }
}
