/*
 * Kotlin no-argument callback that switches the loading indicator of the ticket details dialog's
 * widget: type 0 calls showLoading with true and any other type with false, both with null as the
 * first argument, then returns Unit.
 */
package ticket2;

import kotlin.Unit;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;

import kotlin.jvm.functions.Function0;

public final class TicketDialogAction implements Function0<Unit> {
    public final int type;
    public final TicketDetailsDialogFragment dialog;

    public TicketDialogAction(TicketDetailsDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // Only the type chooses the flag. Both branches reach the widget through the dialog's
        // binding, so the binding must be set by the time this is invoked.
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        TicketDetailsDialogFragment dialog = this.dialog;
        switch (i) {
            case 0:
                TicketDialogWidget ticketDialogWidget = dialog.binding.ticketDialog;
                int i2 = TicketDialogWidget.DEFAULT_STATE;
                ticketDialogWidget.showLoading(null, true);
                return unit;
            default:
                TicketDialogWidget ticketDialogWidget2 = dialog.binding.ticketDialog;
                int i3 = TicketDialogWidget.DEFAULT_STATE;
                ticketDialogWidget2.showLoading(null, false);
                return unit;
        }
    }
}
