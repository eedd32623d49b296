/*
 * Replays one of two CasinoComposables entries with the stored key, modifier and action: kind 0
 * renders a card button, any other kind an info label. Both pass changed flags of
 * updateChangedFlags(1), and the second invocation argument is ignored.
 */
package casino.ui;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



public final class SelectionHandler implements Function2 {
    public final int kind;
    public final String key;
    public final Modifier modifier;
    public final Function1 onAction;

    /**
     * The last int argument selects the kind.
     */
    public SelectionHandler(String str, Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.key = str;
        this.modifier = modifier;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument, and both branches return Unit.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CasinoComposables.renderCardButton(this.key, this.modifier, this.onAction, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CasinoComposables.renderInfoLabel(this.key, this.modifier, this.onAction, composer, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
