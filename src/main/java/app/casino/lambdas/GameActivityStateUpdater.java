/*
 * Writes a new value into a Compose MutableState from a one-argument callback, with the variant
 * deciding how the argument becomes that value. Each branch casts the argument first, so a wrong
 * type throws ClassCastException before the state changes.
 */
package app.casino.lambdas;

import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import compose.lambda.x_2;

public final class GameActivityStateUpdater implements Function1 {

    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final MutableState state;

    public GameActivityStateUpdater(int variant, MutableState mutableState) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                // Variant 0 sets true whatever the points object holds.
                UserPointsPerTierUI userPointsPerTierUI = (UserPointsPerTierUI) obj;
                int stable = CasinoGameActivity.$stable;
                mutableState.setValue(Boolean.TRUE);
                return unitValue;
            case 1:
                Boolean bool = (Boolean) obj;
                // getClass throws NullPointerException on a null Boolean, so null never reaches
                // the state.
                bool.getClass();
                mutableState.setValue(bool);
                return unitValue;
            // Any variant besides 0 and 1 lands here; e.g. i() returning 0x00000005FFFFFFFF keeps
            // 0xFFFFFFFF, which the int cast turns into -1.
            default:
                // Keeps the lower 32 bits of the packed value
                mutableState.setValue((int) (((x_2) obj).i() & 4294967295L));
                return unitValue;
        }
    }
}
