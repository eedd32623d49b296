/*
 * Captures a row binding, a column index, an event and a selection when it is created, and on
 * click passes all four to EventRowAdapter.handleSelection. The kind value is stored, but every
 * value reaches the same call.
 */
package eventlist;

import android.view.View;

import app.viewbinding.PaymentProviderRowBinding;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

public final class EventRowClickListener implements View.OnClickListener {
    public final int kind;
    public final EventRowAdapter owner;
    public final PaymentProviderRowBinding binding;
    public final int column;
    public final EventRowUI event;
    public final SelectionUI selection;

    public EventRowClickListener(EventRowAdapter eventRowAdapter, PaymentProviderRowBinding paymentProviderRowBinding, int i, EventRowUI eventRowUI, SelectionUI selectionUI, int i2) {
        this.kind = i2;
        this.owner = eventRowAdapter;
        this.binding = paymentProviderRowBinding;
        this.column = i;
        this.event = eventRowUI;
        this.selection = selectionUI;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 and default share one body, so the kind passed to the constructor does not change
        // the outcome.
        switch (this.kind) {
            case 0:
            default:
                EventRowAdapter eventRowAdapter = this.owner;
                eventRowAdapter.handleSelection(this.binding, this.column, this.event, this.selection);
                return;
        }
    }
}
