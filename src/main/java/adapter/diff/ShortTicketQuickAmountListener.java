/*
 * Click handler for the quick-stake buttons: it picks one payin step from the widget's list by the
 * button's index, formats it, and submits the text to the widget. The list and index are fixed
 * when the listener is built, and ShortTicketWidget.getPayinStep does the lookup each time the
 * button is clicked.
 */
package adapter.diff;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import java.util.List;

import sport.AmountFormatter;

public final class ShortTicketQuickAmountListener implements View.OnClickListener {
    public final int index;
    public final ShortTicketWidget widget;
    public final List amounts;

    public ShortTicketQuickAmountListener(ShortTicketWidget widget, List amounts, int index) {
        this.index = index;
        this.widget = widget;
        this.amounts = amounts;
    }

    @Override
    public final void onClick(View view) {
        int i;
        String value;
        Double payinStep;
        Double payinStep2;
        Double payinStep3;
        int i2 = index;
        // The text starts empty and stays empty unless a step is found and formats to non-null
        // text.
        String str = "";
        List list = amounts;
        ShortTicketWidget shortTicketWidget = widget;
        // Indexes 0, 1 and 2 read the step at the same position, and any other index reads
        // position 3; for example, index 7 submits the step at position 3.
        switch (i2) {
            case 0:
                i = ShortTicketWidget.DEFAULT_INDEX;
                // Calling getClass() on the widget throws at once if the widget is null, before
                // the list is read.
                shortTicketWidget.getClass();
                payinStep = ShortTicketWidget.getPayinStep(0, list);
                // When no step exists at that position, or the formatter returns null, the empty
                // text from before the switch is submitted.
                if (payinStep != null) {
                    value = AmountFormatter.format(payinStep);
                    if (value != null) {
                        str = value;
                    }
                }
                shortTicketWidget.submitPayin(str);
                return;
            case 1:
                i = ShortTicketWidget.DEFAULT_INDEX;
                shortTicketWidget.getClass();
                payinStep2 = ShortTicketWidget.getPayinStep(1, list);
                if (payinStep2 != null) {
                    value = AmountFormatter.format(payinStep2);
                    if (value != null) {
                        str = value;
                    }
                }
                shortTicketWidget.submitPayin(str);
                return;
            case 2:
                i = ShortTicketWidget.DEFAULT_INDEX;
                shortTicketWidget.getClass();
                payinStep3 = ShortTicketWidget.getPayinStep(2, list);
                if (payinStep3 != null) {
                    value = AmountFormatter.format(payinStep3);
                    if (value != null) {
                        str = value;
                    }
                }
                shortTicketWidget.submitPayin(str);
                return;
            default:
                i = ShortTicketWidget.DEFAULT_INDEX;
                shortTicketWidget.getClass();
                payinStep = ShortTicketWidget.getPayinStep(3, list);
                if (payinStep != null) {
                    value = AmountFormatter.format(payinStep);
                    if (value != null) {
                        str = value;
                    }
                }
                shortTicketWidget.submitPayin(str);
                return;
        }
    }
}
