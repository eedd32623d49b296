/*
 * Captures a modifier and an action and, when invoked with a Composer, calls one of two
 * composables chosen by mode: GameConfirmButton for 0, GameModalContainer otherwise.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;



public final class ComposableWrapper6 implements Function2 {
    public final int mode;
    public final Modifier content;
    public final Function0 action;

    public ComposableWrapper6(Modifier content, Function0 action, int i, int i2) {
        // mode comes from the last constructor argument; any value other than 0 selects
        // GameModalContainer.
        this.mode = i2;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the same modifier, the same action and flags from the constant 1, so
        // only the target composable differs.
        switch (i) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                GameModalComposablesKt.GameConfirmButton(this.content, this.action, composer, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                GameModalComposablesKt.GameModalContainer(this.content, this.action, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
