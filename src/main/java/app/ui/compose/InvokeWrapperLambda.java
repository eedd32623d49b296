/*
 * Wraps a Function0 so that invoking it calls the delegate once and returns UnitValue.INSTANCE,
 * discarding the delegate's own result. Every kind takes the same path, so kind changes nothing in
 * behaviour.
 */
package app.ui.compose;

import runtime.UnitValue;

import callback.Function0;

public final class InvokeWrapperLambda implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public InvokeWrapperLambda(Function0 function0, int i) {
        this.kind = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            case 1:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            case 2:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
            default:
                this.delegate.invoke();
                return UnitValue.INSTANCE;
        }
    }
}
