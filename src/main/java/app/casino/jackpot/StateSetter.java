package app.casino.jackpot;

import common.UnitValue;

import kotlin.jvm.functions.Function1;

import runtime.ValueState;

/**
 * Writes the incoming value into the state: mode 0 expects a String, other modes a Number, which
 * is stored as an int.
 */
public final class StateSetter implements Function1 {
    public final int mode;
    public final ValueState state;

    public StateSetter(int i, ValueState valueState) {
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
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Fractions are truncated, so 2.9 is stored as 2.
                    int intValue = ((Number) o).intValue();
                    this.state.setValue(intValue);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
