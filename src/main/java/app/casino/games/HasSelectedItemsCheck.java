/*
 * Computes a boolean from a game state and serves in ItemListSection as the body of a derived
 * state. It yields true only when gameState.i_3.b() is true and some element of gameState.g().j
 * has an f value for which StringsKt.r(f.toString(), "true") returns true.
 */
package app.casino.games;

import kotlin.jvm.functions.Function0;
import java.util.Collection;
import java.util.Iterator;
import kotlin.text.StringsKt;
import z0.k_2;
import z0.o_2;

public final class HasSelectedItemsCheck implements Function0 {
    public final int id;
    public final o_2 $gameState;

    public HasSelectedItemsCheck(o_2 gameState, int i) {
        this.id = i;
        this.$gameState = gameState;
    }

    @Override
    public final Object invoke() {
        o_2 gameState = this.$gameState;
        if (gameState.i_3.b()) {
            Iterable obj2 = (Iterable) gameState.g().j;
            // An empty Collection skips the loop and reaches the final false; an Iterable that is
            // not a Collection is walked without the emptiness check.
            if (!(obj2 instanceof Collection) || !((Collection) obj2).isEmpty()) {
                Iterator iterator = obj2.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.r(((k_2) iterator.next()).f.toString(), "true")) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }
}
