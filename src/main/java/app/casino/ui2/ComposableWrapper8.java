/*
 * Captures two long values, a modifier, a click callback and a changed-flags word, and calls
 * TryForFreeButton with them each time it is invoked with a Composer.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;



public final class ComposableWrapper8 implements Function2 {

    public final long firstValue;
    public final long secondValue;
    public final Modifier content;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * The flags word comes first here, as it does in the TryForFreeButton call, while the composer
     * goes last in that call.
     */
    public ComposableWrapper8(int changedFlags, long firstValue, long secondValue, Modifier content, Function0 onClick) {
        this.content = content;
        this.firstValue = firstValue;
        this.onClick = onClick;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changedFlags sets the lowest bit; for example, 2 becomes 3.
        GameModalComposablesKt.TryForFreeButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.firstValue, this.secondValue, this.content, this.onClick, composer);
        return Unit.INSTANCE;
    }
}
