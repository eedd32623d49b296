/*
 * Two-argument callback with three modes fixed by the constructor used. Mode 0 forwards a name and
 * its list of values, together with the builder, action and flag, to StringValuesKt. Mode 1
 * renders a casino game through Renderer, and mode 2 draws a casino navigation item. In both
 * composable modes the first argument is the Composer and the second is the caller's boxed change
 * mask.
 */
package de.zalvenex.mobile.io.ktor.util;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import app.ui.jackpot.Renderer;

import casinomodel.CasinoNavItemState;

import app.casino.ui3.CasinoNavItemKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class e_2 implements Function2 {
    public final int d;
    public final Object f;
    public final Object g;
    /**
     * Passed unchanged to whichever callee the mode selects.
     */
    public final boolean e;

    public e_2(CasinoGameUI game, j00.a_2 onClick, boolean isDarkTheme, int type) {
        // This constructor always selects mode 1, whatever value arrives in type.
        d = 1;
        this.f = game;
        this.g = onClick;
        e = isDarkTheme;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (d) {
            case 0:
                {
                    StringValuesBuilder builder = (StringValuesBuilder) this.f;
                    Function2 action = (Function2) this.g;
                    String name = (String) first;
                    List values = (List) second;
                    return StringValuesKt.b(e, builder, action, name, values);
                }
            case 1:
                {
                    CasinoGameUI game = (CasinoGameUI) this.f;
                    j00.a_2 onClick = (j00.a_2) this.g;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // A constant mask of 385, normalised by updateChangedFlags, stands in for the
                    // caller's mask, so each call passes the same flags to render.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                    Renderer.render(game, onClick, e, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CasinoNavItemState state = (CasinoNavItemState) this.f;
                    Function1 onIntent = (Function1) this.g;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // As in mode 1, the caller's mask is replaced, here by the constant 1.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    CasinoNavItemKt.CasinoNavItem(e, state, onIntent, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public e_2(boolean isDarkTheme, StringValuesBuilder builder, Function2 action) {
        // Mode 0 is the only mode whose arguments are not a Composer and mask; this constructor
        // alone selects it.
        d = 0;
        e = isDarkTheme;
        this.f = builder;
        this.g = action;
    }

    public e_2(boolean isDarkTheme, CasinoNavItemState state, Function1 onIntent, int type) {
        d = 2;
        e = isDarkTheme;
        this.f = state;
        this.g = onIntent;
    }
}
