/*
 * Captures a modifier, an enabled flag, a Function0, a Function1 and a long, and passes them in
 * that order with the composer to GameSliderSection on each invocation.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class ComposableWrapper4 implements Function2 {
    public final Modifier content;
    public final boolean enabled;
    public final Function0 onTie;
    public final Function1 onResult;
    public final long seed;

    public ComposableWrapper4(Modifier content, boolean enabled, Function0 onTie, Function1 onResult, long seed, int i) {
        this.content = content;
        this.enabled = enabled;
        this.onTie = onTie;
        this.onResult = onResult;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only as a check; a null or non-Integer value
        // throws before GameSliderSection is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 and are the same on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GameModalComposablesKt.GameSliderSection(this.content, this.enabled, this.onTie, this.onResult, this.seed, composer, flags);
        return Unit.INSTANCE;
    }
}
