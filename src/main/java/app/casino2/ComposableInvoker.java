package app.casino2;

import b00.c0_2;

import app.casino.ui2.GameModalComposablesKt;

import g2.p_2;

import j00.a_2;

import s1.q_2;
import s1.x_2;

import components.DimensionUtils;

import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function call into one of three composables chosen by kind. Each call
 * passes the same modifier, callback and bits.
 */
public final class ComposableInvoker implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;
    public final p_2 modifier;
    public final a_2 callback;
    public final int bits;

    /**
     * Any kind other than 0 or 1 falls through to DimensionRow.
     */
    public ComposableInvoker(p_2 modifier, a_2 callback, int bits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        q_2 composer = (q_2) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                {
                    // The lowest bit of bits is always set before it is passed on. For example,
                    // bits 6 becomes 7.
                    int changed = x_2.u(bits | 1);
                    BaseDialogFragment.DialogContent(modifier, callback, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = x_2.u(bits | 1);
                    GameModalComposablesKt.GameSurfaceCard(modifier, callback, composer, changed);
                    break;
                }
            default:
                {
                    int changed = x_2.u(bits | 1);
                    DimensionUtils.DimensionRow(modifier, callback, composer, changed);
                    break;
                }
        }
        // Always returns the same shared result object, whichever branch ran.
        return c0_2.a;
    }
}
