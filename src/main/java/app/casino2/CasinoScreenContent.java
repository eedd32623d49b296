/*
 * Composable lambda that calls one of two content composables again with captured arguments, so
 * the same call can be replayed on recomposition. The constructor used sets the mode. The
 * State-taking constructor gives mode 0, which forwards to BaseDialogFragment.renderContent. The
 * Boolean-taking one gives mode 1, which forwards to CasinoScreen.CasinoContent. Several fields
 * are typed Object or ViewModel and are cast back in invoke to the types each mode stored.
 */
package app.casino2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import be.evvaria.meridianbet.casino.CasinoActivity;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import casinopage.CasinoScreen;

import app.casino.games.GameScreenLambda;


import app.casino.lambdas.GameListState;

import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.NotificationViewModel;
import app.viewmodel2.SportsViewModel;

import app.launcher.ContentPadding;

public final class CasinoScreenContent implements Function2 {
    public final int mode;
    public final CasinoActivity activity;
    // Holds a State in mode 0 and a Boolean in mode 1.
    public final Object stateArg;
    public final String label;
    public final Function1 onNavigate;
    // Holds a GameScreenLambda in mode 0 and a ContentPadding in mode 1.
    public final Object contentArg;
    // Holds a Function0 in mode 0 and an Integer in mode 1.
    public final Object extraArg;
    public final GameListState tracker;
    /**
     * The view model types depend on the mode: CasinoActivityViewModel and CasinoViewModel in mode 0,
     * NotificationViewModel and SportsViewModel in mode 1.
     */
    public final ViewModel primaryViewModel;
    public final ViewModel secondaryViewModel;
    /**
     * Changed flags captured at construction; invoke sets bit 0 on them before passing them
     * through updateChangedFlags, e.g. 6 becomes 7.
     */
    public final int flags;

    /**
     * Builds mode 1; newItems and balance are boxed so they can share the Object fields with the
     * mode 0 values.
     */
    public CasinoScreenContent(CasinoActivity casinoActivity, Boolean newItems, String str, Function1 function1, ContentPadding contentPadding, Integer balance, GameListState gameListState, NotificationViewModel notificationViewModel, SportsViewModel sportsViewModel, int i) {
        this.mode = 1;
        this.activity = casinoActivity;
        this.stateArg = newItems;
        this.label = str;
        this.onNavigate = function1;
        this.contentArg = contentPadding;
        this.extraArg = balance;
        this.tracker = gameListState;
        this.primaryViewModel = notificationViewModel;
        this.secondaryViewModel = sportsViewModel;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        // The casts below hold only because each constructor sets mode and the field contents
        // together; a new mode must store matching types.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // label is passed second here but third to CasinoContent in mode 1, matching each
                // callee's parameter order.
                BaseDialogFragment.renderContent(this.activity, this.label, (State) this.stateArg, this.onNavigate, (GameScreenLambda) this.contentArg, (Function0) this.extraArg, this.tracker, (CasinoActivityViewModel) this.primaryViewModel, (CasinoViewModel) this.secondaryViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The Boolean and Integer are passed as boxed objects, so a null stored by the
                // constructor reaches CasinoContent unchanged.
                CasinoScreen.CasinoContent(this.activity, (Boolean) this.stateArg, this.label, this.onNavigate, (ContentPadding) this.contentArg, (Integer) this.extraArg, this.tracker, (NotificationViewModel) this.primaryViewModel, (SportsViewModel) this.secondaryViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 0, placing the State, GameScreenLambda and Function0 in the Object fields read
     * by the first branch of invoke.
     */
    public CasinoScreenContent(CasinoActivity casinoActivity, String str, State stateRef, Function1 function1, GameScreenLambda gameScreenLambda, Function0 noArgFunction, GameListState gameListState, CasinoActivityViewModel casinoViewModel2, CasinoViewModel casinoViewModel, int i) {
        this.mode = 0;
        this.activity = casinoActivity;
        this.label = str;
        this.stateArg = stateRef;
        this.onNavigate = function1;
        this.contentArg = gameScreenLambda;
        this.extraArg = noArgFunction;
        this.tracker = gameListState;
        this.primaryViewModel = casinoViewModel2;
        this.secondaryViewModel = casinoViewModel;
        this.flags = i;
    }
}
