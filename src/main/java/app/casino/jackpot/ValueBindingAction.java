/*
 * Cache-draw block that copies the current numeric value of a State into the layer's level as a
 * float, reading the state each time the block runs. Mode 0 also sets the pixel size to 12 times
 * the screen density, so a density of 3.0 gives 36 pixels; other modes leave the pixel size as it
 * is.
 */
package app.casino.jackpot;


import androidx.compose.runtime.State;
import kotlin.Unit;
import graphics.LayerScope;

import kotlin.jvm.functions.Function1;


public final class ValueBindingAction implements Function1 {
    public final int mode;
    public final State $valueState;

    public ValueBindingAction(State stateRef, int i) {
        this.mode = i;
        this.$valueState = stateRef;
    }

    @Override
    public final Object invoke(Object o) {
        int mode = this.mode;
        LayerScope drawWithCache = (LayerScope) o;
        switch (mode) {
            case 0:
                // The state must hold a Number, or the cast throws ClassCastException; an integer
                // value such as 5 becomes 5.0F.
                drawWithCache.setLevel(((Number) this.$valueState.getValue()).floatValue());
                drawWithCache.setPixelSize(drawWithCache.density.getDensity() * 12.0F);
                break;
            default:
                drawWithCache.setLevel(((Number) this.$valueState.getValue()).floatValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
