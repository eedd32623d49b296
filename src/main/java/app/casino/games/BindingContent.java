/*
 * Holds the arguments for one promo card and, when invoked with a Composer and an Integer, calls
 * PromoSectionKt.promoCard with them in constructor order. The Integer is cast and unboxed but its
 * value is not read, and the changed flags come from the constant 1 rather than from a stored
 * value.
 */
package app.casino.games;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;

public final class BindingContent implements Function2 {
    public final Modifier $modifier;
    public final int $index;
    public final int $itemCount;
    public final GameInfo $game;
    public final Function1 $onClick;
    public final boolean $enabled;

    /**
     * The last argument, i3, is accepted but not stored anywhere.
     */
    public BindingContent(Modifier modifier, int i, int i2, GameInfo gameInfo, Function1 function1, boolean z, int i3) {
        this.$modifier = modifier;
        this.$index = i;
        this.$itemCount = i2;
        this.$game = gameInfo;
        this.$onClick = function1;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PromoSectionKt.promoCard(this.$modifier, this.$index, this.$itemCount, this.$game, this.$onClick, this.$enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
