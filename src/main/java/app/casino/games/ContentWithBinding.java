/*
 * Replays GameCardsKt.renderGameCardItem with a stored index, item count, game and click callback
 * whenever it is invoked with a Composer. The Integer second argument is cast and unboxed but not
 * used.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import model.GameInfo;

public final class ContentWithBinding implements Function2 {
    public final int $index;
    public final int $itemCount;
    public final GameInfo $game;
    public final Function1 $onGameClick;
    public final int $$changed;

    public ContentWithBinding(int i, int i2, GameInfo gameInfo, Function1 function1, int i3) {
        this.$index = i;
        this.$itemCount = i2;
        this.$game = gameInfo;
        this.$onGameClick = function1;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags, so the replayed call
        // receives the caller's flags plus that bit.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        GameCardsKt.renderGameCardItem(this.$index, this.$itemCount, this.$game, this.$onGameClick, composer, flags);
        return Unit.INSTANCE;
    }
}
