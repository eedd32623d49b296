/*
 * Captures the thirteen arguments and two flag words of one ExploreScreenKt.ExploreContent call,
 * then replays that call with a supplied Composer and returns Unit. The only work besides the call
 * is adjusting the flag words. Every field is final and set only in the constructor, so each
 * replay passes the same objects.
 */
package app.casino3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import be.evvaria.meridianbet.casino.CasinoActivity;

import java.util.List;

import app.casino.games.GameScreenLambda;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.launcher.p1_2;

public final class ListScreenInvoker implements Function2 {
    public final CasinoActivity activity;
    public final GameScreenLambda viewModel;
    public final Function1 onEvent;
    public final p1_2 items;
    public final List entries;
    public final State pageState;
    public final State filterState;
    public final Function1 onSelect;
    public final Function2 content;
    public final CasinoActivityViewModel scope;
    public final boolean expanded;
    public final List options;
    public final CasinoViewModel navigator;
    public final int flags;
    public final int extraFlags;

    /**
     * Stores every argument without checks, so null values reach ExploreContent unchanged.
     */
    public ListScreenInvoker(CasinoActivity activity, GameScreenLambda viewModel, Function1 onEvent, p1_2 items, List entries, State pageState, State filterState, Function1 onSelect, Function2 content, CasinoActivityViewModel scope, boolean expanded, List options, CasinoViewModel navigator, int flags, int extraFlags) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.items = items;
        this.entries = entries;
        this.pageState = pageState;
        this.filterState = filterState;
        this.onSelect = onSelect;
        this.content = content;
        this.scope = scope;
        this.expanded = expanded;
        this.options = options;
        this.navigator = navigator;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The changed argument is cast to Integer and then ignored, and the stored flags are used
     * instead.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only the first word gets its lowest bit set. For example, flags 8 and extraFlags 8 enter
        // updateChangedFlags as 9 and 8.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int extraChangedFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // The order follows ExploreContent's parameters: the composer comes after navigator and
        // both flag words come last.
        ExploreScreenKt.ExploreContent(activity, viewModel, onEvent, items, entries, pageState, filterState, onSelect, content, scope, expanded, options, navigator, composer, changedFlags, extraChangedFlags);
        return Unit.INSTANCE;
    }
}
