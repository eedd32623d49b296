/*
 * Redraws the Amusnet jackpot label when Compose restarts its scope. The runtime calls invoke with
 * a Composer, and the stored jackpot and change flags go back into RenderJackpotLabel.
 */
package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino.jackpot.AmusnetJackpotLabelKt;
import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of a lowered composable: kind 9 draws AmusnetJackpotLabelKt's label again with its jackpot. */
public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final Object arg;
    public final int changed;
    public final int kind;

    public RestartBlock(Object arg, int changed, int kind) {
        this.arg = arg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The cast of arg to AmusnetJackpotUI throws ClassCastException if it holds anything else.
        // The saved flags, with bit 1 set, pass through updateChangedFlags before the call.
        AmusnetJackpotLabelKt.RenderJackpotLabel((AmusnetJackpotUI) arg, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
