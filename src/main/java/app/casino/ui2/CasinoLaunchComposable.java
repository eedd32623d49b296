/*
 * Captures the eleven arguments of one composable call and repeats that call each time it is
 * invoked with a Composer. invoke casts the first argument to Composer, checks the second, and
 * forwards every stored value with the composer and a flags word to c_2.a, then returns Unit.
 */
package app.casino.ui2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino.lambdas.GameListState;
import app.viewmodel2.CasinoActivityViewModel;

import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoActivity;

import com.bumptech.glide.c_2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class CasinoLaunchComposable implements Function2 {

    public final CasinoActivity activity;
    public final Modifier modifier;
    public final Function1 onResult;
    public final boolean isBannerDisplayed;
    public final Function0 action;
    public final GameListState leftPanel;
    public final GameListState rightPanel;
    public final CasinoActivityViewModel scope;
    public final double visibility;
    public final boolean isVisible;
    public final boolean isLocked;
    public CasinoLaunchComposable(CasinoActivity activity, Modifier modifier, Function1 onResult, boolean isBannerDisplayed, Function0 action, GameListState leftPanel, GameListState rightPanel, CasinoActivityViewModel scope, double visibility, boolean isVisible, boolean isLocked, int i) {
        this.activity = activity;
        this.modifier = modifier;
        this.onResult = onResult;
        this.isBannerDisplayed = isBannerDisplayed;
        this.action = action;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.scope = scope;
        this.visibility = visibility;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Of the two arguments only the Composer is used; the second is cast to Integer so that a
        // null or non-Integer value throws here, before any rendering.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow constructor order with the composer and flags last, so this list must
        // stay in step with c_2.a's parameters if either side changes.
        c_2.a(this.activity, this.modifier, this.onResult, this.isBannerDisplayed, this.action, this.leftPanel, this.rightPanel, this.scope, this.visibility, this.isVisible, this.isLocked, composer, flags);
        return Unit.INSTANCE;
    }
}
