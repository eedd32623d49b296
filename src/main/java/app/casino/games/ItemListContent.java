/*
 * Restarts CasinoScreens.filterList with the stored item list, click callback, three boolean
 * switches and timeout callback, in that order, when invoked with a Composer.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.CasinoScreens;

public final class ItemListContent implements Function2 {
    public final ArrayList $items;
    public final Function1 $onItemClick;
    public final boolean $enabled;
    public final boolean $showSearchFilter;
    public final boolean $searchEnabled;
    public final Function1 $onTimeout;
    public final int $$changed;

    /**
     * The booleans are positional: z, z2 and z3 map to $enabled, $showSearchFilter and
     * $searchEnabled, so swapping two at a call site still compiles but changes which switch is
     * set.
     */
    public ItemListContent(ArrayList arrayList, Function1 function1, boolean z, boolean z2, boolean z3, Function1 function12, int i) {
        this.$items = arrayList;
        this.$onItemClick = function1;
        this.$enabled = z;
        this.$showSearchFilter = z2;
        this.$searchEnabled = z3;
        this.$onTimeout = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CasinoScreens.filterList(this.$items, this.$onItemClick, this.$enabled, this.$showSearchFilter, this.$searchEnabled, this.$onTimeout, composer, flags);
        return Unit.INSTANCE;
    }
}
