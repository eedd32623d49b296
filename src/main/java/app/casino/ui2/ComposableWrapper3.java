/*
 * Captures a modifier, an enabled flag and three callbacks, and calls GameDetailsSection with them
 * in the same order each time it is invoked with a Composer.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;



public final class ComposableWrapper3 implements Function2 {
    public final Modifier content;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onOtherClick;

    public ComposableWrapper3(Modifier content, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onOtherClick, int i) {
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onOtherClick = onOtherClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer cast on the second argument makes a null or
        // wrong-typed value throw before GameDetailsSection runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The three Function0 values keep constructor order, so swapping two of them at the
        // construction site swaps which handler lands in each parameter.
        GameModalComposablesKt.GameDetailsSection(this.content, this.enabled, this.onClick, this.onLongClick, this.onOtherClick, composer, flags);
        return Unit.INSTANCE;
    }
}
