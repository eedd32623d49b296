/*
 * A zero-argument action that changes one MutableState in a way chosen by kind, returning Unit
 * from every branch. Kind 0 negates a Boolean, and kinds 1 and 2 store false. Kind 3 stores the
 * page index read through CasinoTournamentScreens plus one, and any other kind stores the tab
 * index plus one; for example, an index of 2 becomes 3.
 */
package app.casino3;

import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.casino.CasinoGameActivity;

import app.casino4.CasinoTournamentScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


public final class StateToggler implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateToggler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                // Requires a non-null Boolean in state; any other value fails at the cast or the
                // unboxing.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                int activityConstant = CasinoGameActivity.classFlags;
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                int current3 = CasinoTournamentScreens.pageIndexOf(state);
                state.setValue(current3 + 1);
                return unit;
            default:
                int current4 = CasinoTournamentScreens.tabIndexOf(state);
                state.setValue(current4 + 1);
                return unit;
        }
    }
}
