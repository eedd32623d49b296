package app.casino4;

import g2.p_2;

import l2.o_2;

import b00.c0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s1.q_2;
import s1.x_2;

/**
 * Redraws the action button with the captured arguments, passing the changed bits with the low bit
 * forced on.
 */
public final class GameScreenWrapper implements Function2 {

    public final boolean center;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final p_2 modifier;
    public final int changed;
    public final int defaults;
    public final o_2 colors;
    public final String text;

    public GameScreenWrapper(p_2 modifier, String text, boolean center, o_2 colors, Function1 onClick, Function1 onLongClick, int changed, int defaults) {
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
        q_2 composer = (q_2) obj;
        ((Integer) flags).getClass();
        CasinoTournamentScreens.ActionButton(modifier, text, center, colors, onClick, onLongClick, composer, x_2.u(changed | 1), defaults);
        return c0_2.a;
    }
}
