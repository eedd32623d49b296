/*
 * Two-argument Compose callback that draws the casino screens again by calling
 * CasinoScreens.render with the eleven values captured at construction. It also passes the
 * ComposeContext given as the first argument and an adjusted changed-flags mask. The second
 * argument is unboxed and ignored, so render depends only on the captured values and the composer.
 */
package casino.actions;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoActivity;


import app.casino.lambdas.GameListState;

import app.casino.games.GameScreenLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposeContext;

import screens.CasinoScreens;

import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CasinoPagesViewModel;

public final class RecomposeFunction implements Function2 {
    public final State state;
    public final CasinoActivity activity;
    public final boolean flag;
    public final Function1 callback;
    public final GameListState removeModal;
    public final Function0 onCategoryChange;
    public final CasinoActivityViewModel onDispose;
    public final GameScreenLambda setChecked;
    public final CasinoTournamentsViewModel bottomPadding;
    public final CasinoCategoryTracker contentColor;
    public final CasinoPagesViewModel configuration;
    /**
     * Changed-flags mask captured at construction; invoke never changes it and adds the lowest bit
     * only to the value it passes on.
     */
    public final int changedFlags;

    /**
     * Field names do not follow their contents; for example, removeModal holds a GameListState,
     * onDispose the activity view model and bottomPadding the tournaments view model. render
     * receives them in constructor order.
     */
    public RecomposeFunction(State stateRef, CasinoActivity casinoActivity, boolean z10, Function1 function1, GameListState gameListState, Function0 function0, CasinoActivityViewModel casinoViewModel2, GameScreenLambda gameScreenLambda, CasinoTournamentsViewModel casinoTournamentsViewModel, CasinoCategoryTracker casinoCategoryTracker, CasinoPagesViewModel mainViewModel2, int i10) {
        this.state = stateRef;
        this.activity = casinoActivity;
        this.flag = z10;
        this.callback = function1;
        this.removeModal = gameListState;
        this.onCategoryChange = function0;
        this.onDispose = casinoViewModel2;
        this.setChecked = gameScreenLambda;
        this.bottomPadding = casinoTournamentsViewModel;
        this.contentColor = casinoCategoryTracker;
        this.configuration = mainViewModel2;
        this.changedFlags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument must be a ComposeContext for the cast to succeed. ORing 1 into the
        // mask sets its lowest bit, so 6 (binary 110) becomes 7 (binary 111), and the result then
        // goes through updateChangedFlags.
        CasinoScreens.render(this.state, this.activity, this.flag, this.callback, this.removeModal, this.onCategoryChange, this.onDispose, this.setChecked, this.bottomPadding, this.contentColor, this.configuration, (ComposeContext) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
