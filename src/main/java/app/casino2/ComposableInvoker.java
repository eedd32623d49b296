/*
 * Packages a modifier, a callback and a changed mask so that one of three composables can be
 * called again later with the same inputs. The kind given to the constructor decides, on every
 * invoke, whether DialogContent, GameSurfaceCard or DimensionRow runs with the Composer passed to
 * invoke.
 */
package app.casino2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.casino.ui2.GameModalComposablesKt;




import components.DimensionUtils;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    // Selects which composable is restarted by invoke.
    public final int kind;
    public final Modifier modifier;
    public final Function0 callback;
    /**
     * Changed mask from the original call. Each branch ORs in 1 and runs the result through
     * updateChangedFlags before passing it on.
     */
    public final int bits;

    /**
     * This is the only constructor. kind is its last argument and is not range checked.
     */
    public ComposableInvoker(Modifier modifier, Function0 callback, int bits, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        // The second argument must be an Integer. The next line casts and unboxes it, and then
        // discards the value.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit, which Compose treats as the force flag. For
                    // example, bits 6 becomes 7 before updateChangedFlags sees it.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    BaseDialogFragment.DialogContent(modifier, callback, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    GameModalComposablesKt.GameSurfaceCard(modifier, callback, composer, changed);
                    break;
                }
            // Any kind other than 0 or 1, such as 2 or -1, lands here and renders DimensionRow.
            default:
                {
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    DimensionUtils.DimensionRow(modifier, callback, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
