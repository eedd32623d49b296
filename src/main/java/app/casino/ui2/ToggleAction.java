/*
 * Flips a Boolean held in a MutableState and then runs onTrue if the new value is true, or onFalse
 * otherwise; both modes follow these steps.
 */
package app.casino.ui2;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;


public final class ToggleAction implements Function0 {
    public final int mode;

    public final Function0 onTrue;
    public final Function0 onFalse;
    public final MutableState toggleState;

    public ToggleAction(Function0 onTrue, Function0 onFalse, MutableState toggleState, int i) {
        this.mode = i;
        this.onTrue = onTrue;
        this.onFalse = onFalse;
        this.toggleState = toggleState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MutableState toggleState = this.toggleState;
                Boolean value = (Boolean) toggleState.getValue();
                // The state must already hold a non-null Boolean; a null value throws
                // NullPointerException when unboxed.
                toggleState.setValue(Boolean.valueOf(!value.booleanValue()));

                // The value is read back after setValue, so the callback matches the value just
                // written: false becomes true and runs onTrue.
                Function0 toExecute = ((Boolean) toggleState.getValue()) ? onTrue : onFalse;

                toExecute.invoke();
                return Unit.INSTANCE;
            }
            default: {
                MutableState state = this.toggleState;
                // This flips the state the same way as mode 0, and the read-back on the next line
                // decides which callback runs.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                if (((Boolean) state.getValue()).booleanValue()) {
                    onTrue.invoke();
                } else {
                    onFalse.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
