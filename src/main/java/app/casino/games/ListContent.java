/*
 * Replays one of two game-list composables with stored games, click callback and launch callback:
 * $gameType 0 calls ItemListSection.ItemListSection, any other value calls GameList.GameTiles.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int $gameType;
    public final ArrayList $games;
    public final Function1 $onGameClick;
    public final Function1 $onGameLaunch;
    public final int $$changed;

    /**
     * The fourth argument is the changed flags and the fifth the type, so new ListContent(items,
     * onItemClick, onGameLaunch, $changed, 0) in ItemListSection selects the ItemListSection
     * branch.
     */
    public ListContent(ArrayList list, Function1 function1, Function1 function12, int i, int i2) {
        this.$gameType = i2;
        this.$games = list;
        this.$onGameClick = function1;
        this.$onGameLaunch = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.$gameType) {
            case 0: {
                // Both branches OR bit 1 into the stored flags before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ItemListSection.ItemListSection(this.$games, this.$onGameClick, this.$onGameLaunch, composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GameList.GameTiles(this.$games, this.$onGameClick, this.$onGameLaunch, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
