/*
 * Builds one of two composable calls from a single set of captured fields and picks between them
 * at invoke time by $variant. The four Object fields and the Function0 field hold different types
 * for each variant, so invoke casts them inside each branch. A wrong type for the chosen variant
 * fails there with ClassCastException, not when the object is constructed.
 */
package app.casino.ui4;

import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import kotlin.Unit;

import screens.CasinoScreens;

import casino.tournaments.ui.TournamentCardKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.casino.lambdas.GameListState;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.UserViewModel;

// Variant 0 shows the casino screen, any other variant a tournament card.
public final class CasinoScreenLambda implements Function2 {
    public final int $$changed;
    /**
     * Holds a CasinoActivity for variant 0 and a CasinoTournamentsUI otherwise;
     * $transactionsStore, $sessionStore and $extra likewise switch between view models and
     * callbacks.
     */
    public final Object $casinoData;
    public final Object $extra;
    /**
     * Declared Function0, yet variant 0 casts it to GameListState, so for that branch the object
     * passed in must be both.
     */
    public final Function0 $onCashOutSuccess;
    public final Function1 $onGotoScreen;
    public final int $variant;
    public final Object $sessionStore;
    public final Object $transactionsStore;

    /**
     * The last two ints are easy to swap: i becomes the change-flag word and i2 the variant.
     */
    public CasinoScreenLambda(Object obj, Function1 function1, Function0 function0, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.$variant = i2;
        this.$casinoData = obj;
        this.$onGotoScreen = function1;
        this.$onCashOutSuccess = function0;
        this.$transactionsStore = obj2;
        this.$sessionStore = obj3;
        this.$extra = obj4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the casino screen; 1, -1 or any other value reaches the tournament card.
        switch (this.$variant) {
            case 0:
                CasinoActivity casinoActivity = (CasinoActivity) this.$casinoData;
                GameListState gameListState = (GameListState) this.$onCashOutSuccess;
                CasinoActivityViewModel casinoGamesVM = (CasinoActivityViewModel) this.$transactionsStore;
                CasinoViewModel casinoFavouritesVM = (CasinoViewModel) this.$sessionStore;
                UserViewModel userVM = (UserViewModel) this.$extra;
                ((Integer) obj2).intValue();
                CasinoScreens.showScreen(casinoActivity, this.$onGotoScreen, gameListState, casinoGamesVM, casinoFavouritesVM, userVM, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                CasinoTournamentsUI casinoTournamentsUI = (CasinoTournamentsUI) this.$casinoData;
                Function1 function1 = this.$onGotoScreen;
                Function1 function12 = (Function1) this.$transactionsStore;
                Function1 function13 = (Function1) this.$sessionStore;
                Function0 function0 = (Function0) this.$extra;
                ((Integer) obj2).intValue();
                // Here $onCashOutSuccess is passed uncast as the card's third argument. The flag
                // word gets bit 0 set as in the other branch, so a stored 4 goes in as 5.
                TournamentCardKt.TournamentCard(casinoTournamentsUI, function1, this.$onCashOutSuccess, function12, function13, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
