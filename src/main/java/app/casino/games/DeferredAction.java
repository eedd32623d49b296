/*
 * Defers launching one game: invoke passes the stored GameInfo to the stored onGameLaunch callback
 * and returns Unit. The id field is set by the constructor but not read by invoke.
 */
package app.casino.games;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.GameInfo;

public final class DeferredAction implements Function0 {
    public final int id;
    public final Function1 $onGameLaunch;
    public final GameInfo $game;

    public DeferredAction(Function1 function1, GameInfo gameInfo, int i) {
        this.id = i;
        this.$onGameLaunch = function1;
        this.$game = gameInfo;
    }

    @Override
    public final Object invoke() {
        this.$onGameLaunch.invoke(this.$game);
        return Unit.INSTANCE;
    }
}
