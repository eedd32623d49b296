/*
 * Registers one entry per element of items with the scope object passed to invoke, wiring
 * per-index key, type and body callbacks that all read the same list. The constructor's argument
 * order picks kind. Kind 0 casts the receiver to j_2 and adds the entries through scope.q.c. Any
 * other kind casts it to f_2 and calls scope.Q. Both branches read the item count once per invoke.
 */
package app.casino2;


import kotlin.Unit;
import app.dispatch2.h_2;
import app.dispatch2.j_2;

import app.casino3.ObserverAction;

import a2.g_2;

import z0.f_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LazyListBuilder implements Function1 {
    // 0 fills a lazy list, any other value a lazy grid.
    public final int kind;
    public final ArrayList items;
    public final Function1 itemContent;
    /**
     * Passed to GameItemComposable along with items and itemContent. Kind 0 and kind 1 build that
     * object with different argument orders.
     */
    public final boolean enabled;

    /**
     * Selects kind 1, with itemContent before enabled.
     */
    public LazyListBuilder(ArrayList items, Function1 itemContent, boolean enabled) {
        kind = 1;
        this.items = items;
        this.itemContent = itemContent;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    j_2 scope = (j_2) o;
                    androidx.activity.s_2 keySelector = new androidx.activity.s_2(22);
                    ArrayList items = this.items;
                    // size is read once here, and the branch registers exactly that many entries.
                    int size = items.size();
                    // The key lookup and the type lookup are built over the same items list, so
                    // both index the same elements.
                    GameItemLookup keyFn = new GameItemLookup(0, items, keySelector);
                    GameItemLookup typeFn = new GameItemLookup(items, 1);
                    GameItemComposable itemBody = new GameItemComposable(items, enabled, itemContent);
                    g_2 content = new g_2(itemBody, 699646206, true);
                    // The key, type and body callbacks are wrapped in a single h_2 together with
                    // a1.i.g before the count and wrapper go to scope.q.c.
                    scope.q.c(size, new h_2(keyFn, a1.i.g, typeFn, content));
                    break;
                }
            default:
                {
                    // A receiver that is not an f_2 fails this cast with ClassCastException.
                    f_2 scope = (f_2) o;
                    ObserverAction keySelector = new ObserverAction(5);
                    ArrayList items = this.items;
                    int size = items.size();
                    GameItemLookup keyFn = new GameItemLookup(8, items, keySelector);
                    GameItemLookup typeFn = new GameItemLookup(items, 9);
                    GameItemComposable itemBody = new GameItemComposable(items, itemContent, enabled);
                    // Unlike kind 0, the count and the three callbacks go straight to Q with no
                    // h_2 wrapper.
                    scope.Q(size, keyFn, typeFn, new g_2(itemBody, -632812321, true));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects kind 0, with enabled before itemContent. The two overloads differ only in that
     * order, so swapping the arguments changes which receiver type invoke expects.
     */
    public LazyListBuilder(ArrayList items, boolean enabled, Function1 itemContent) {
        kind = 0;
        this.items = items;
        this.enabled = enabled;
        this.itemContent = itemContent;
    }
}
