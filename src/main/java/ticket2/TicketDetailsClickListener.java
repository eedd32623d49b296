/*
 * Handles clicks in the ticket details dialog. Type 0 dismisses the dialog. Any other type reads
 * the current ticket state from the dialog's view model and sends a close-dialog event carrying
 * that ticket back to the dialog, but only when the state holds a successful result whose ticket
 * has at least one item.
 */
package ticket2;

import android.view.View;

import app.jalvedor.ticket.TicketEventCloseDialog;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketUI;

import result.Result2;
import resource.Resource;
import result.Success;

import java.util.List;

public final class TicketDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final TicketDetailsDialogFragment dialog;

    public TicketDetailsClickListener(TicketDetailsDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                // Each failed check returns quietly without an event: a null resource, a result
                // that is not Success, a null ticket, or a null or empty item list.
                Resource resource = (Resource) this.dialog.ticketDetailsViewModel().getTicketState().getValue();
                if (resource != null) {
                    Result2 result = resource.getResult();
                    if (result instanceof Success) {
                        TicketUI ticketUI = (TicketUI) ((Success) result).getData();
                        if (ticketUI != null) {
                            List<TicketItemUI> ticketItems = ticketUI.getTicketItems();
                            if (!(ticketItems == null || ticketItems.isEmpty())) {
                                this.dialog.handleUiEvent(new TicketEventCloseDialog(ticketUI));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
