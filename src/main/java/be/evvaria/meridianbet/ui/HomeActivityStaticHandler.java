/*
 * Works like the indexed Function1 dispatch but for handlers that need no activity. It stores only
 * an index, and invoke casts the argument and calls the static HomeActivity lambda that the index
 * chooses.
 */
package be.evvaria.meridianbet.ui;

import unit.UnitValue;

import be.evvaria.meridianbet.core.modelui.SettingsData;

import validation.errors.RequestError;

import kotlin.jvm.functions.Function1;

// Passes a value to one of several static HomeActivity handlers, chosen by index.
public final class HomeActivityStaticHandler implements Function1 {
    public final int index;

    public HomeActivityStaticHandler(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            default: {
                return HomeActivity.ignoreUnitResult$lambda$39((UnitValue)object);
            }
            case 3: {
                return HomeActivity.ignoreStringResult$lambda$19((String)object);
            }
            case 2: {
                return HomeActivity.ignoreErrorResult$lambda$20((RequestError)object);
            }
            case 1: {
                return HomeActivity.storeSettingsData$lambda$40((SettingsData)object);
            }
            // Index 0 falls through to the call below. It and the default branch, taken for
            // example by index 4, both expect a UnitValue, yet they reach different lambdas.
            case 0: 
        }
        return HomeActivity.ignoreUnitFirst$lambda$21((UnitValue)object);
    }
}
