/*
 * Calls CasinoTournamentScreens.ActionButton with the modifier, text, center flag, o_2 colors,
 * both click callbacks and flags it captured, using the first argument as the Composer. The second
 * argument is only checked to be an Integer.
 */
package app.casino4;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import l2.o_2;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class GameScreenWrapper implements Function2 {

    public final boolean center;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final o_2 colors;
    public final String text;

    /**
     * Arguments arrive in the order ActionButton takes them, not in the order the fields are
     * declared.
     */
    public GameScreenWrapper(Modifier modifier, String text, boolean center, o_2 colors, Function1 onClick, Function1 onLongClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.center = center;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).getClass();
        // changed | 1 forces the lowest bit on before updateChangedFlags, e.g. 0 becomes 1;
        // defaults is forwarded unchanged.
        CasinoTournamentScreens.ActionButton(modifier, text, center, colors, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
