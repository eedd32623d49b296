/*
 * Replays a CasinoPageScreen.PageContent call. It captures all page arguments at construction and,
 * when invoked with a composer, calls PageContent again with them. Both kind values lead to the
 * same call.
 */
package casino.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.Unit;


import app.casino.games.GameScreenLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promotion.SectionNavigator;


import app.casino.lambdas.GameListState;

import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CasinoPagesViewModel;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final CasinoActivity activity;
    public final State state;
    public final Function1 onClick;
    public final SectionNavigator config;
    public final GameScreenLambda callback;
    public final CasinoActivityViewModel theme;
    public final Function0 content;
    public final GameListState stateHolder;
    public final CasinoPagesViewModel modifier;
    public final int flags;

    /**
     * The first int is the changed-flag set kept in flags; the last one is the kind.
     */
    public ScreenContent(CasinoActivity casinoActivity, State stateRef, Function1 function1, SectionNavigator sectionNavigator, GameScreenLambda gameScreenLambda, CasinoActivityViewModel casinoViewModel2, Function0 function0, GameListState gameListState, CasinoPagesViewModel mainViewModel2, int i, int i2) {
        this.kind = i2;
        this.activity = casinoActivity;
        this.state = stateRef;
        this.onClick = function1;
        this.config = sectionNavigator;
        this.callback = gameScreenLambda;
        this.theme = casinoViewModel2;
        this.content = function0;
        this.stateHolder = gameListState;
        this.modifier = mainViewModel2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // flags gets bit 0 set before updateChangedFlags, the same pattern CasinoContent
                // uses when replaying its render call.
                CasinoPageScreen.PageContent(this.activity, this.state, this.onClick, this.config, this.callback, this.theme, this.content, this.stateHolder, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CasinoPageScreen.PageContent(this.activity, this.state, this.onClick, this.config, this.callback, this.theme, this.content, this.stateHolder, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
