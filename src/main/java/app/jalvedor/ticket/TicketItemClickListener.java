/*
 * Click handler that turns a tap on a virtual ticket row into an action object and passes it to
 * the holder's onItemClick. clickType picks the action. Value 0 builds a LayoutScope from the
 * item's submodule as mapped by SubmoduleIdMapper. Values 1 and 2 both build a
 * CollapsibleSelectionAdapter from the item id, and any other value builds a ClickAction from the
 * item id.
 */
package app.jalvedor.ticket;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;

import app.core.util.SubmoduleIdMapper;

public final class TicketItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final TicketItemUI ticketItem;
    public final TicketVirtualItemViewHolder holder;

    public TicketItemClickListener(TicketVirtualItemViewHolder ticketVirtualItemViewHolder, TicketItemUI ticketItemUI, int i) {
        this.clickType = i;
        this.holder = ticketVirtualItemViewHolder;
        this.ticketItem = ticketItemUI;
    }

    @Override
    public final void onClick(View view) {
        // Every branch casts to TicketVirtualItemSelectionUI, so the listener must only be
        // attached to such items. TicketVirtualItemViewHolder passes 0 for the row, 1 for the
        // action view, 2 for the action area and 3 for the banker icon.
        switch (this.clickType) {
            case 0:
                TicketItemUI ticketItemUI = this.ticketItem;
                this.holder.onItemClick.invoke(new LayoutScope(SubmoduleIdMapper.map(((TicketVirtualItemSelectionUI) ticketItemUI).getSubmodule())));
                return;
            case 1:
                TicketItemUI ticketItemUI2 = this.ticketItem;
                this.holder.onItemClick.invoke(new CollapsibleSelectionAdapter(((TicketVirtualItemSelectionUI) ticketItemUI2).getItemId()));
                return;
            case 2:
                TicketItemUI ticketItemUI3 = this.ticketItem;
                this.holder.onItemClick.invoke(new CollapsibleSelectionAdapter(((TicketVirtualItemSelectionUI) ticketItemUI3).getItemId()));
                return;
            default:
                TicketItemUI ticketItemUI4 = this.ticketItem;
                this.holder.onItemClick.invoke(new ClickAction(((TicketVirtualItemSelectionUI) ticketItemUI4).getItemId()));
                return;
        }
    }
}
