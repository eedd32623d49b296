/*
 * Click handler that ignores its own argument and passes one element of a stored game list to
 * onGameLaunch, chosen by $index and the display mode.
 */
package app.casino.games;

import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedItemAction implements Function1 {
    public final int $itemDisplayMode;
    public final Function1 $onGameLaunch;
    public final ArrayList $games;
    public final int $index;

    public IndexedItemAction(Function1 function1, ArrayList list, int i, int i2) {
        this.$itemDisplayMode = i2;
        this.$onGameLaunch = function1;
        this.$games = list;
        this.$index = i;
    }

    @Override
    public final Object invoke(Object p1) {
        // The list is read at click time, so in a non-zero mode $index + 1 must then be below the
        // list size or ArrayList.get throws IndexOutOfBoundsException.
        switch (this.$itemDisplayMode) {
            case 0:
                // Mode 0 hands over the element at $index itself; with $index 2 the third game is
                // launched.
                this.$onGameLaunch.invoke(this.$games.get(this.$index));
                break;
            default:
                // Any other mode passes on the item after the stored index.
                this.$onGameLaunch.invoke(this.$games.get(this.$index + 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
