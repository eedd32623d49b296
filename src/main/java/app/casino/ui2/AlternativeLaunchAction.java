/*
 * A no-argument callback with two behaviours chosen by the constructor used. One builds a
 * DependencyInstance from a dependency, a registration and a store. The other copies a game's
 * alternative launch type into the current game UI state and then runs a follow-up callback.
 */
package app.casino.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.viewmodel2.CasinoActivityViewModel;


import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import dependency.Dependency;
import dependency.DependencyInstance;


import model.GameInfo;

import registration.Registration;

import store.Store;

public final class AlternativeLaunchAction implements Function0 {

    /**
     * 0 selects the launch-type branch and 1 the DependencyInstance branch; any other value also
     * takes the launch-type branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public AlternativeLaunchAction(CasinoActivityViewModel currentOption, GameInfo selectedOption, Function0 onExpandedChange) {
        this.classId = 0;
        this.first = currentOption;
        this.second = selectedOption;
        this.third = onExpandedChange;
    }

    public AlternativeLaunchAction(Dependency dependentParameter, Registration registerArgument, Store store) {
        this.classId = 1;
        // Both forms share the three untyped slots, so this constructor fills them in a different
        // order, and the casts in invoke rely on that order.
        this.third = dependentParameter;
        this.first = registerArgument;
        this.second = store;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 1:
                return new DependencyInstance((Dependency) third, (Registration) first, (Store) second);
            default:
                CasinoGameUI casinoGameUI = ((CasinoActivityViewModel) first).gameState.getValue();
                casinoGameUI.setAlternativeLaunchType(((GameInfo) second).alternativeLaunchType);
                ((Function0) third).invoke();
                return Unit.INSTANCE;
        }
    }
}
