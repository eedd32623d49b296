/*
 * Holds the arguments of one of four composable calls in two untyped slots, plus a flag and a
 * changed mask, and replays that call when invoked with a Composer. The constructor used fixes
 * kind. Each branch of invoke casts first and second back to the types that constructor accepted,
 * then calls the matching composable. The flag's position in the call differs by kind.
 */
package app.casino2;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.casino.footer.CasinoFooterKt;
import app.casino.games.GameRowKt;
import app.casino.ui4.CasinoWidgets;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;



import viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    // Selects which composable is restarted; set by the chosen constructor.
    public final int kind;
    /**
     * Holds an ArrayList for kind 0, a Function0 for kind 1, a List for kind 2 or a
     * BottomBarItemUI for kind 3.
     */
    public final Object first;
    /**
     * Holds a Function1 for kinds 0 and 2, a Function0 for kind 1 or a FeedViewModel for kind 3.
     */
    public final Object second;
    public final boolean flag;
    /**
     * Changed mask of the original call. Each branch passes bits | 1 through updateChangedFlags.
     */
    public final int bits;

    /**
     * This is the only overload that puts the flag after the collection, and it selects kind 0. A
     * call with the flag first and a list selects kind 2 instead, even when the list is an
     * ArrayList.
     */
    public ContentInvoker(ArrayList first, Function1 second, boolean flag, int bits) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ArrayList items = (ArrayList) first;
                    Function1 itemContent = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // The line above only checks the second argument. The cast throws
                    // ClassCastException for a non-Integer and getClass throws
                    // NullPointerException for null. The value itself is never used.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    // This is the only call where the flag follows the collection and content.
                    // Kinds 1 to 3 pass the flag first.
                    GameListContent.renderGameList(items, itemContent, flag, composer, changed);
                    break;
                }
            case 1:
                {
                    // These casts only hold because the kind 1 constructor stored two Function0 values.
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    CasinoWidgets.favoriteToggle(flag, first, second, composer, changed);
                    break;
                }
            case 2:
                {
                    List items = (List) first;
                    Function1 itemContent = (Function1) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    GameRowKt.GameSection(flag, items, itemContent, composer, changed);
                    break;
                }
            // Reached for kind 3, the only other value any constructor sets.
            default:
                {
                    BottomBarItemUI item = (BottomBarItemUI) first;
                    FeedViewModel viewModel = (FeedViewModel) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(bits | 1);
                    CasinoFooterKt.BottomBarItemLabel(flag, item, viewModel, composer, changed);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects kind 3, which invoke handles in its default branch.
     */
    public ContentInvoker(boolean flag, BottomBarItemUI first, FeedViewModel second, int bits) {
        kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Sets kind 1: both slots hold Function0 callbacks.
     */
    public ContentInvoker(boolean flag, Function0 first, Function0 second, int bits) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Selects kind 2. Any List implementation passes the cast in invoke, unlike kind 0, whose
     * first slot is cast to ArrayList.
     */
    public ContentInvoker(boolean flag, List first, Function1 second, int bits) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }
}
