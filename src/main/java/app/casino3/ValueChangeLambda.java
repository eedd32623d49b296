package app.casino3;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Stores a new field value in the state first, then forwards the same value to the callback.
 */
public final class ValueChangeLambda implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final MutableState state;

    public ValueChangeLambda(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                String str = (String) argument;
                MutableState mutableState = this.state;
                // The state never holds null; a null string is stored as empty, but the callback
                // still receives the raw null.
                mutableState.setValue(str == null ? "" : str);
                this.callback.invoke(str);
                break;
            default:
                Boolean value = (Boolean) argument;
                MutableState mutableState2 = this.state;
                mutableState2.setValue(value);
                this.callback.invoke(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
