/*
 * Restart action for drawProgressBar. It keeps the modifier, progress value and range, and when
 * invoked with a Composer it redraws the progress bar with them. The int given as the
 * constructor's last argument is not kept; updateChangedFlags(1) supplies the flags instead.
 */
package app.ui.compose;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import modifier.Modifier;

import kotlin.jvm.functions.Function2;


public final class SliderContentLambda implements Function2 {
    public final Modifier composition;
    public final int steps;
    public final long minValue;
    public final long maxValue;

    public SliderContentLambda(Modifier modifier, int i, long j10, long j11, int i2) {
        this.composition = modifier;
        this.steps = i;
        this.minValue = j10;
        this.maxValue = j11;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer c = (Composer) p0;
        ((Integer) p1).getClass();
        final int u2 = RecomposeScopeImplKt.updateChangedFlags(1);
        PointsComposables.drawProgressBar(this.composition, this.steps, this.minValue, this.maxValue, c, u2);
        return Unit.INSTANCE;
    }
}
