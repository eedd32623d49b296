/*
 * Fills a lazy column with jackpot rows. It first sorts the jackpot list, then registers one item
 * per entry, with ItemLookup and JackpotItemContent built from that same sorted list and sharing
 * the callback and the selected-jackpot state. Mode 0 sorts by each jackpot's order value; any
 * other mode sorts with TemplateIdComparator and passes different modes to the helpers.
 */
package app.casino.jackpot;

import androidx.compose.runtime.MutableState;
import app.ui.LambdaDispatcher;

import kotlin.Unit;

import composables.ComposableContent;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import lazylist.ListBuilder;

import listkeys.ItemLookup;


import jackpot.ui.TemplateIdComparator;

public final class JackpotListAction implements Function1 {
    public final int mode;
    public final List $jackpots;
    public final LambdaDispatcher $callback;
    public final MutableState $selectedJackpot;

    public JackpotListAction(List list, LambdaDispatcher lambdaDispatcher, MutableState mutableState, int i) {
        this.mode = i;
        this.$jackpots = list;
        this.$callback = lambdaDispatcher;
        this.$selectedJackpot = mutableState;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        ListBuilder LazyColumn = (ListBuilder) o;
        switch (mode) {
            case 0:
                {
                    // sortedWith returns a new list and leaves $jackpots as it is; the sort is
                    // stable, so jackpots with equal order keep their input order.
                    List sortedWith = CollectionsKt.sortedWith((Iterable) this.$jackpots, new JackpotOrderComparator());
                    int size = sortedWith.size();
                    // The lookup and the item content get the same sorted list, so index i refers
                    // to the same jackpot in both.
                    ItemLookup itemLookup = new ItemLookup(sortedWith, 2);
                    JackpotItemContent itemContent = new JackpotItemContent(sortedWith, this.$callback, this.$selectedJackpot, 0);
                    // With a null key, items are identified by position, so after a reorder the
                    // row state follows the index rather than the jackpot.
                    LazyColumn.items(size, null, itemLookup, new ComposableContent(itemContent, -632812321, true));
                    break;
                }
            default:
                {
                    // Both branches sort again on every invocation of this builder, so the rows
                    // always follow the current contents of $jackpots.
                    List sortedWith2 = CollectionsKt.sortedWith((Iterable) this.$jackpots, new TemplateIdComparator());
                    int size2 = sortedWith2.size();
                    ItemLookup itemLookup2 = new ItemLookup(sortedWith2, 3);
                    JackpotItemContent itemContent2 = new JackpotItemContent(sortedWith2, this.$callback, this.$selectedJackpot, 1);
                    LazyColumn.items(size2, null, itemLookup2, new ComposableContent(itemContent2, -632812321, true));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
