/*
 * Captures a modifier, an action and a long value, and calls GameBannerButton with them and a
 * flags word each time it is invoked with a Composer.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;



public final class ComposableWrapper2 implements Function2 {
    public final Modifier content;
    public final Function0 action;
    public final long delayMillis;

    public ComposableWrapper2(Modifier content, Function0 action, long delayMillis, int i) {
        this.content = content;
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast only so that a null or non-Integer value fails here; the
        // flags come from the constant 1 instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GameModalComposablesKt.GameBannerButton(this.content, this.action, this.delayMillis, composer, flags);
        return Unit.INSTANCE;
    }
}
