/*
 * Click handler for a fixed stake button: on each click it formats the stored amount with
 * AmountFormatter and submits that text as the widget's payin.
 */
package adapter.diff;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.match.stream.widget.ShortTicketWidget;

import sport.AmountFormatter;

public final class ShortTicketAmountClickListener implements View.OnClickListener {
    public final ShortTicketWidget widget;
    public final double amount;

    public ShortTicketAmountClickListener(ShortTicketWidget widget, double amount) {
        this.widget = widget;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        int i = ShortTicketWidget.DEFAULT_INDEX;
        // The amount is fixed when the listener is built, so each button needs its own instance.
        widget.submitPayin(AmountFormatter.format(amount));
    }
}
