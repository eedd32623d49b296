/*
 * Keeps the arguments of one list render call so that it can be replayed: each invoke passes the
 * same game variant, callbacks, item list and three flags back to DividerKt.renderList with the
 * composer it is given.
 */
package casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.DividerKt;

import java.util.List;

import jb.GameVariant;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class ListRenderAction implements Function2 {
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final GameVariant model;
    public final List items;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final int mask;
    public ListRenderAction(GameVariant model, Function1 onSelect, Function1 onDismiss, List items, boolean enabled, boolean selected, boolean visible, int mask) {
        this.model = model;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.items = items;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        GameVariant gameVariant = this.model;
        Function1 function1 = this.onSelect;
        Function1 function12 = this.onDismiss;
        List list = this.items;
        boolean z = this.enabled;
        boolean z2 = this.selected;
        boolean z3 = this.visible;
        ((Integer) value).getClass();
        // The lowest bit of the stored mask is set and the result goes through updateChangedFlags,
        // giving the changed-flags word that renderList receives on every replay.
        DividerKt.renderList(gameVariant, function1, function12, list, z, z2, z3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
