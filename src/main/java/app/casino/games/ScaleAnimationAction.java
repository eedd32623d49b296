/*
 * Graphics layer block that sets alpha to 0.3 when the stored flag is false and changes nothing on
 * the layer when it is true.
 */
package app.casino.games;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class ScaleAnimationAction implements Function1 {
    public final boolean $isVisuallyEnabled;

    public ScaleAnimationAction(boolean z) {
        this.$isVisuallyEnabled = z;
    }

    @Override
    public final Object invoke(Object p2) {
        GraphicsLayerScope scope = (GraphicsLayerScope) p2;
        if (!this.$isVisuallyEnabled) {
            scope.setAlpha(0.3F);
        }
        return Unit.INSTANCE;
    }
}
