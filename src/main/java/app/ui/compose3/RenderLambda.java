/*
 * Restart callback that Compose invokes to recompose the banner, re-running renderBanner with the
 * modifier, amount and onClick it captured. The changed value passed to the constructor and the
 * int Compose supplies are both ignored. Fresh flags come from updateChangedFlags(1), whose low
 * bit renderBanner hands to shouldExecute.
 */
package app.ui.compose3;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;


import kotlin.jvm.functions.Function2;


public final class RenderLambda implements Function2 {
    public final Modifier modifier;
    public final double amount;
    public final Function0 onClick;

    public RenderLambda(Modifier modifier, double amount, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.amount = amount;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        BannerContent.renderBanner(this.modifier, this.amount, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
