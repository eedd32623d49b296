/*
 * Returns either the view-model store or the default view-model creation extras of a
 * CasinoActivity, the choice fixed by the variant given at construction. Both are read from the
 * activity each time invoke runs, so a single instance always yields the same kind of object but
 * not a stored copy.
 */
package app.casino.lambdas;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityStoreExtras implements Function0 {

    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final CasinoActivity activity;

    public ActivityStoreExtras(CasinoActivity casinoActivity, int variant) {
        this.variant = variant;
        this.activity = casinoActivity;
    }

    @Override
    public final Object invoke() {
        // Store for 0, 2, 4, 6, 8, 10, 12, 13, 15, 17, 20 and 22; creation extras for 1, 3, 5, 7,
        // 9, 11, 14, 16, 18, 19 and 21. Parity does not decide it: 12 and 13 both give the store,
        // 18 and 19 both give the extras.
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
            case 5:
                return activity.getDefaultViewModelCreationExtras();
            case 6:
                return activity.getViewModelStore();
            case 7:
                return activity.getDefaultViewModelCreationExtras();
            case 8:
                return activity.getViewModelStore();
            case 9:
                return activity.getDefaultViewModelCreationExtras();
            case 10:
                return activity.getViewModelStore();
            case 11:
                return activity.getDefaultViewModelCreationExtras();
            case 12:
                return activity.getViewModelStore();
            case 13:
                return activity.getViewModelStore();
            case 14:
                return activity.getDefaultViewModelCreationExtras();
            case 15:
                return activity.getViewModelStore();
            case 16:
                return activity.getDefaultViewModelCreationExtras();
            case 17:
                return activity.getViewModelStore();
            case 18:
                return activity.getDefaultViewModelCreationExtras();
            case 19:
                return activity.getDefaultViewModelCreationExtras();
            case 20:
                return activity.getViewModelStore();
            case 21:
                return activity.getDefaultViewModelCreationExtras();
            case 22:
                return activity.getViewModelStore();
            // Any value outside 0 to 22, negatives included, ends here and gets the creation
            // extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
