/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer. The four calls are renderGameItem, GameSwitchSection, SearchField and Carousel. The
 * constructor fixes kind and fills the untyped first, second and third slots. invoke casts the
 * slots back per kind, adds the flag and a changed mask derived from bits, and calls the matching
 * composable.
 */
package app.casino2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import app.casino.games.GamesRow;
import app.casino.ui2.GameModalComposablesKt;
import app.casino3.SearchBarKt;


import model.GameInfo;

import kotlin.jvm.functions.Function0;


import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    // Selects which composable is restarted; set by the chosen constructor.
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 1, a String for kind 2 or an ArrayList for kind 3.
     */
    public final Object first;
    /**
     * Holds a GameInfo for kind 0, a Function0 for kinds 1 and 2 or a Function1 for kind 3.
     */
    public final Object second;
    public final boolean flag;
    /**
     * This slot is declared as Object and holds a Function1 or a Function0 depending on kind. Each branch
     * casts it back.
     */
    public final Object third;
    /**
     * Changed mask of the original call. invoke passes bits | 1 through updateChangedFlags, so
     * bits 4 becomes 5 first.
     */
    public final int bits;

    /**
     * Selects kind 0. third holds the Function1 that invoke passes last, after the flag.
     */
    public ParamsInvoker(Modifier first, GameInfo second, boolean flag, Function1 third, int bits) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    GameInfo gameInfo = (GameInfo) second;
                    Function1 onClick = (Function1) third;
                    // The unused Integer on the next line only gets a type check. A non-Integer
                    // throws ClassCastException and null throws NullPointerException.
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    GameListContent.renderGameItem(modifier, gameInfo, flag, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    Function0 second = (Function0) this.second;
                    // This cast depends on the kind 1 constructor having stored a Function0 in third.
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    // In this kind the flag comes second, and second and third keep their slot
                    // order in the call.
                    GameModalComposablesKt.GameSwitchSection(modifier, flag, second, third, composer, changed);
                    break;
                }
            case 2:
                {
                    // For kinds 2 and 3 the call passes third before second. This follows their
                    // constructors' parameter order, not the slot names.
                    String text = (String) first;
                    Function1 third = (Function1) this.third;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    // The flag goes after both callbacks here, whereas kinds 0 and 1 place it
                    // right after the second argument or the modifier.
                    SearchBarKt.SearchField(text, third, second, flag, composer, changed);
                    break;
                }
            // Reached for kind 3, the only other value any constructor sets.
            default:
                {
                    ArrayList games = (ArrayList) first;
                    Function1 third = (Function1) this.third;
                    Function1 second = (Function1) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    GamesRow.Carousel(games, third, second, flag, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects kind 1. Both callbacks are Function0, and the cast in invoke relies on that.
     */
    public ParamsInvoker(Modifier first, boolean flag, Function0 second, Function0 third, int bits) {
        kind = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.bits = bits;
    }

    /**
     * Selects kind 2. The parameter order matches the order in which SearchField receives the
     * values.
     */
    public ParamsInvoker(String first, Function1 third, Function0 second, boolean flag, int bits) {
        kind = 2;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
    }

    /**
     * Selects kind 3. It differs from kind 2's constructor by taking an ArrayList and a Function1
     * for second, so overload resolution keeps the two apart.
     */
    public ParamsInvoker(ArrayList first, Function1 third, Function1 second, boolean flag, int bits) {
        kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
    }
}
