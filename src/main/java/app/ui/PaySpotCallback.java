/*
 * Serves two callbacks of PaySpotWidget, chosen by the index given at construction. Index 0 stores
 * the chosen city and tells the widget's selectionListener whether a city is now selected. Any
 * other index passes the city to the widget's handleCitySelected.
 */
package app.ui;

import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget;

import app.payment2.WithdrawEventHandler;

import common.UnitValue;

import kotlin.jvm.functions.Function1;

public final class PaySpotCallback implements Function1 {
    public final int index;
    public final PaySpotWidget widget;

    public PaySpotCallback(PaySpotWidget paySpotWidget, int i) {
        this.index = i;
        this.widget = paySpotWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                {
                    UniversalAutocompleteUI city = (UniversalAutocompleteUI) obj;
                    PaySpotWidget paySpotWidget = this.widget;
                    // A null city clears the stored selection.
                    paySpotWidget.selectedCity = city;
                    WithdrawEventHandler listener = paySpotWidget.selectionListener;
                    if (listener != null) {
                        // Passes false when the city is null and true otherwise, so the listener
                        // can follow whether a city is selected.
                        listener.invoke(city != null);
                    }
                    return UnitValue.instance;
                }
            default:
                // Index 0 has its own case, so every other index ends here.
                PaySpotWidget.handleCitySelected(this.widget, (UniversalAutocompleteUI) obj);
                return UnitValue.instance;
        }
    }
}
