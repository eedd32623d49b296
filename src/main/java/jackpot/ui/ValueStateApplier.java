/*
 * A callback that reads a numeric State and applies it to a ContentDrawScope. Kind 0 sets alpha
 * and an offset; any other kind sets alpha only.
 */
package jackpot.ui;


import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import render.ContentDrawScope;


public final class ValueStateApplier implements Function1 {
    public final State valueState;
    public final int kind;
    public ValueStateApplier(State stateRef, int i) {
        this.kind = i;
        this.valueState = stateRef;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ContentDrawScope scope = (ContentDrawScope)arg;
                scope.setAlpha(((Number)this.valueState.getValue()).floatValue());
                // The offset is twelve times the scope's width, for example 240 for a width of 20,
                // and does not depend on the state.
                scope.setOffset(scope.size.getWidth() * 12.0f);
                return Unit.INSTANCE;
            default:
                ContentDrawScope alphaScope = (ContentDrawScope)arg;
                alphaScope.setAlpha(((Number)this.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
