/*
 * Captures a modifier and a GameInfo and, when invoked with a Composer, calls GameInfoCard when
 * mode is 0 and m5_2.e for any other mode, passing the same arguments to either.
 */
package app.casino.ui2;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.google.android.gms.internal.measurement.m5_2;

import model.GameInfo;

import kotlin.jvm.functions.Function2;



public final class ComposableWrapper7 implements Function2 {
    public final int mode;
    public final Modifier content;
    public final GameInfo model;

    public ComposableWrapper7(Modifier content, GameInfo model, int i, int i2) {
        // mode comes from the last constructor argument.
        this.mode = i2;
        this.content = content;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches compute their flags from the constant 65, so mode changes only the target.
        switch (i) {
            case 0:
                GameModalComposablesKt.GameInfoCard(this.content, this.model, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            default:
                int flags = RecomposeScopeImplKt.updateChangedFlags(65);
                m5_2.e(this.content, this.model, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
