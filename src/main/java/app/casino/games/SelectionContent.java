/*
 * Re-invokes CasinoScreens.selectionList with a stored title, item list, click and timeout
 * callbacks and four boolean switches whenever it is called with a Composer.
 */
package app.casino.games;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.CasinoScreens;

public final class SelectionContent implements Function2 {
    public final String $title;
    public final ArrayList $items;
    public final Function1 $onItemClick;
    public final Function1 $onTimeout;
    public final boolean $showFilter;
    public final boolean $enabled;
    public final boolean $showSearchFilter;
    public final boolean $searchEnabled;
    public final int $$changed;

    /**
     * The booleans z to z4 land in $showFilter, $enabled, $showSearchFilter and $searchEnabled in
     * that order, and invoke passes them on in the same order, so call sites must keep this
     * positional match.
     */
    public SelectionContent(String str, ArrayList arrayList, Function1 function1, Function1 function12, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        this.$title = str;
        this.$items = arrayList;
        this.$onItemClick = function1;
        this.$onTimeout = function12;
        this.$showFilter = z;
        this.$enabled = z2;
        this.$showSearchFilter = z3;
        this.$searchEnabled = z4;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The stored flags get bit 1 ORed in before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CasinoScreens.selectionList(this.$title, this.$items, this.$onItemClick, this.$onTimeout, this.$showFilter, this.$enabled, this.$showSearchFilter, this.$searchEnabled, composer, flags);
        return Unit.INSTANCE;
    }
}
