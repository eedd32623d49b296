/*
 * Callback that writes its argument into a MutableState: mode 0 expects a String, and any other
 * mode expects a Number, which it stores as an int.
 */
package app.casino.jackpot;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class StateSetter implements Function1 {
    public final int mode;
    public final MutableState state;

    public StateSetter(int i, MutableState valueState) {
        this.mode = i;
        this.state = valueState;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                {
                    String s = (String) o;
                    this.state.setValue(s);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // An argument that is not a Number throws ClassCastException, and fractional
                    // values are truncated toward zero, so 2.7 is stored as 2.
                    int intValue = ((Number) o).intValue();
                    this.state.setValue(intValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
