/*
 * Captures the seven arguments and the flag word of one ExploreScreenKt.ExploreScreen call. When
 * invoked with a Composer and a changed value, it replays that call and returns Unit.
 */
package app.casino3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import be.evvaria.meridianbet.casino.CasinoActivity;

import app.casino.games.GameScreenLambda;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CasinoSectionsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

public final class ScreenInvoker implements Function2 {
    public final CasinoActivity activity;
    public final GameScreenLambda viewModel;
    public final Function1 onEvent;
    public final CasinoActivityViewModel sectionState;
    public final State listState;
    public final CasinoViewModel scope;
    public final CasinoSectionsViewModel navigator;
    public final int flags;

    public ScreenInvoker(CasinoActivity activity, GameScreenLambda viewModel, Function1 onEvent, CasinoActivityViewModel sectionState, State listState, CasinoViewModel scope, CasinoSectionsViewModel navigator, int flags) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.sectionState = sectionState;
        this.listState = listState;
        this.scope = scope;
        this.navigator = navigator;
        this.flags = flags;
    }

    /**
     * The changed argument is cast to Integer, so it must be a non-null Integer, but its value is
     * ignored in favour of the stored flags.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The lowest bit is set before updateChangedFlags. For example, flags 4 is passed in as 5,
        // and flags 5 stays 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The composer goes after navigator and the flag word goes last, matching ExploreScreen's
        // parameter order.
        ExploreScreenKt.ExploreScreen(activity, viewModel, onEvent, sectionState, listState, scope, navigator, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
