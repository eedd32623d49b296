/*
 * Fills a list scope (f_2) with one entry per stored item, choosing among three parallel
 * configurations by $itemDisplayMode. Each branch builds an ItemKeySelector, two GameItemLookup
 * objects over the same list and a CasinoItemRenderer, wraps the renderer in g_2 and passes the
 * item count, the two lookups and that wrapper to Q. ItemListSection builds it with mode 0 and
 * keeps it until its inputs change.
 */
package app.casino.games;

import kotlin.Unit;
import a2.g_2;
import java.util.ArrayList;
import keys.ItemKeySelector;
import kotlin.jvm.functions.Function1;
import app.casino2.GameItemLookup;
import z0.f_2;

public final class ItemListBuilder implements Function1 {
    public final int $itemDisplayMode;
    public final ArrayList $items;
    public final Function1 $onItemClick;

    public ItemListBuilder(int i, ArrayList arrayList, Function1 function1) {
        this.$itemDisplayMode = i;
        this.$items = arrayList;
        this.$onItemClick = function1;
    }

    @Override
    public final Object invoke(Object p4) {
        f_2 p4_1 = (f_2) p4;
        // Modes 0 and 1 have their own branches; every other value, negative ones included, takes
        // the default branch, which passes 2 to CasinoItemRenderer.
        switch (this.$itemDisplayMode) {
            case 0: {
                ItemKeySelector keySelector = new ItemKeySelector(4);
                ArrayList items = this.$items;
                // The size is read when invoke runs, so an item added to the list after
                // construction is counted on the next invocation.
                int size = items.size();
                GameItemLookup key = new GameItemLookup(6, items, keySelector);
                GameItemLookup contentType = new GameItemLookup(items, 7);
                CasinoItemRenderer renderer = new CasinoItemRenderer(0, items, this.$onItemClick);
                p4_1.Q(size, key, contentType, new g_2(renderer, -632812321, true));
                break;
            }
            case 1: {
                ItemKeySelector keySelector = new ItemKeySelector(6);
                ArrayList items = this.$items;
                int size = items.size();
                GameItemLookup key = new GameItemLookup(11, items, keySelector);
                GameItemLookup contentType = new GameItemLookup(items, 12);
                CasinoItemRenderer renderer = new CasinoItemRenderer(1, items, this.$onItemClick);
                p4_1.Q(size, key, contentType, new g_2(renderer, -632812321, true));
                break;
            }
            default: {
                ItemKeySelector keySelector = new ItemKeySelector(7);
                ArrayList items = this.$items;
                int size = items.size();
                GameItemLookup key = new GameItemLookup(13, items, keySelector);
                GameItemLookup contentType = new GameItemLookup(items, 14);
                CasinoItemRenderer renderer = new CasinoItemRenderer(2, items, this.$onItemClick);
                p4_1.Q(size, key, contentType, new g_2(renderer, -632812321, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
