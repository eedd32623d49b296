/*
 * Zero-argument function that, when invoked, hands the stored argument to the stored one-argument
 * callback and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class DelayedCallback implements Function0 {
    public final int mode;

    public final Function1 callback;
    public final Object argument;

    public DelayedCallback(Object argument, Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the value of mode has no effect on the outcome.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.argument);
                break;
            default:
                this.callback.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
