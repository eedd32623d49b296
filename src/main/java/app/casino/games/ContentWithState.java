/*
 * Captures a modifier, index, item count, game and click callback and, on each invoke, hands them
 * with the Composer to GameCardsKt.renderGameCard. The second invoke argument must be an Integer;
 * it is cast and unboxed but its value is not used.
 */
package app.casino.games;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;

public final class ContentWithState implements Function2 {
    public final Modifier $modifier;
    public final int $index;
    public final int $itemCount;
    public final GameInfo $game;
    public final Function1 $onGameClick;

    /**
     * i3 is dropped, so invoke cannot pass caller flags along and instead derives them from the
     * constant 1 in updateChangedFlags.
     */
    public ContentWithState(Modifier modifier, int i, int i2, GameInfo gameInfo, Function1 function1, int i3) {
        this.$modifier = modifier;
        this.$index = i;
        this.$itemCount = i2;
        this.$game = gameInfo;
        this.$onGameClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GameCardsKt.renderGameCard(this.$modifier, this.$index, this.$itemCount, this.$game, this.$onGameClick, composer, flags);
        return Unit.INSTANCE;
    }
}
