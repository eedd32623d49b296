package app.casino.games;

import b00.c0_2;
import j00.a_2;
import kotlin.jvm.functions.Function1;
import model.GameInfo;

/**
 * Zero-argument callback that launches the captured game; the id is stored but not read.
 */
public final class DeferredAction implements a_2 {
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
        return c0_2.a;
    }
}
