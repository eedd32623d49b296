/*
 * Composable lambda that calls one of two casino screen composables again with the arguments it
 * captured, so it can serve as a recomposition body. Mode 0, from the first constructor, calls
 * CasinoTabsScreen.renderTabs with a String zone id and a CasinoCategoryTracker. Mode 1, from the
 * second constructor, calls CasinoScreenKt.CasinoContent with a SectionNavigator and a
 * JackpotViewModel. Both pass along the composer handed in and flags derived from the stored
 * flags.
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

import casino.ui.CasinoScreenKt;

import promotion.SectionNavigator;

import app.casino.games.GameScreenLambda;


import app.casino.lambdas.GameListState;

import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.JackpotViewModel;
import app.viewmodel2.CasinoPagesViewModel;

public final class CasinoScreenComposer implements Function2 {
    public final int mode;
    public final CasinoActivity activity;
    /**
     * Changed flags from the original call; invoke ORs in the lowest bit before
     * updateChangedFlags, e.g. 4 becomes 5.
     */
    public final int flags;
    public final CasinoPagesViewModel navigationManager;
    public final GameScreenLambda onAction;
    public final Function0 onActivationFailed;
    public final Function1 onNavigate;
    public final CasinoActivityViewModel repository;
    public final State state;
    public final CasinoViewModel store;
    public final GameListState tracker;
    /**
     * Holds a CasinoCategoryTracker in mode 0 and a JackpotViewModel in mode 1, cast back to the
     * matching type in invoke.
     */
    public final ViewModel viewModel;
    /**
     * Holds the String zone id in mode 0 and the SectionNavigator in mode 1; invoke casts it to
     * match, so a value of the other type throws ClassCastException.
     */
    public final Object zoneId;

    /**
     * Builds mode 0: the CasinoCategoryTracker is kept in the ViewModel-typed field and the String
     * in zoneId.
     */
    public CasinoScreenComposer(CasinoActivity casinoActivity, String str, State stateRef, GameScreenLambda gameScreenLambda, Function1 function1, Function0 noArgFunction, CasinoActivityViewModel casinoViewModel2, GameListState gameListState, CasinoViewModel casinoViewModel, CasinoCategoryTracker casinoCategoryTracker, CasinoPagesViewModel mainViewModel2, int i) {
        this.mode = 0;
        this.activity = casinoActivity;
        this.zoneId = str;
        this.state = stateRef;
        this.onAction = gameScreenLambda;
        this.onNavigate = function1;
        this.onActivationFailed = noArgFunction;
        this.repository = casinoViewModel2;
        this.tracker = gameListState;
        this.store = casinoViewModel;
        this.viewModel = casinoCategoryTracker;
        this.navigationManager = mainViewModel2;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                // Only the stored flags, not the changed argument, feed updateChangedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Argument order here follows renderTabs, not the constructor, so zoneId comes
                // right after the activity.
                CasinoTabsScreen.renderTabs(this.activity, (String) this.zoneId, this.state, this.onAction, this.onNavigate, this.onActivationFailed, this.repository, this.tracker, this.store, (CasinoCategoryTracker) this.viewModel, this.navigationManager, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CasinoScreenKt.CasinoContent(this.activity, this.state, this.onNavigate, (SectionNavigator) this.zoneId, this.onAction, this.repository, this.onActivationFailed, this.tracker, this.store, (JackpotViewModel) this.viewModel, this.navigationManager, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds mode 1, storing the SectionNavigator in zoneId and the JackpotViewModel in viewModel;
     * its argument order differs from the mode 0 constructor.
     */
    public CasinoScreenComposer(CasinoActivity casinoActivity, State stateRef, Function1 function1, SectionNavigator sectionNavigator, GameScreenLambda gameScreenLambda, CasinoActivityViewModel casinoViewModel2, Function0 noArgFunction, GameListState gameListState, CasinoViewModel casinoViewModel, JackpotViewModel jackpotViewModel, CasinoPagesViewModel mainViewModel2, int i) {
        this.mode = 1;
        this.activity = casinoActivity;
        this.state = stateRef;
        this.onNavigate = function1;
        this.zoneId = sectionNavigator;
        this.onAction = gameScreenLambda;
        this.repository = casinoViewModel2;
        this.onActivationFailed = noArgFunction;
        this.tracker = gameListState;
        this.store = casinoViewModel;
        this.viewModel = jackpotViewModel;
        this.navigationManager = mainViewModel2;
        this.flags = i;
    }
}
