/*
 * Reacts to ticket-history events as a Function1 picked by mode. Mode 0 opens details for a
 * clicked ticket, then resets the list adapter's expanded and last-ticket state and redraws the
 * list. Mode 1 shows a new ticket list, mode 2 shows a request error, and mode 3 and the default
 * pass a from or to date to the fragment's date handler. Modes 1 and 2 both re-enable the confirm
 * button, so a finished load, whether it succeeded or failed, allows another confirm.
 */
package app.account;


import androidx.recyclerview.widget.RecyclerView;

import validation.errors.RequestError;
import navigation.NavigationController;
import app.jalvedor.ticket.OnTicketClicked;
import app.jalvedor.ticket.TicketAction;
import app.jalvedor.ticket.TicketListAdapter;
import app.ui2.OnDateFromSelected;
import app.ui2.OnToFromSelected;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateObserver implements Function1 {
    // selects which callback this instance handles
    public final int mode;
    public final TicketHistoryFragment fragment;

    public StateObserver(TicketHistoryFragment ticketHistoryFragment, int i) {
        this.mode = i;
        this.fragment = ticketHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TicketHistoryFragment ticketHistoryFragment = this.fragment;
        switch (this.mode) {
            case 0:
                TicketAction ticketAction = (TicketAction) obj;
                // Any action other than OnTicketClicked is ignored and the call still returns
                // Unit.
                if (ticketAction instanceof OnTicketClicked) {
                    NavigationController navigator2 = ticketHistoryFragment.navigationController;
                    if (navigator2 == null) {
                        navigator2 = null;
                    }
                    // Only the ticket id comes from the event; the other arguments, including 244,
                    // are the same for every click.
                    NavigationController.showTicketDetails$default(navigator2, ((OnTicketClicked) ticketAction).ticketId, false, null, true, false, 244);
                    RecyclerView.Adapter adapter = ticketHistoryFragment.binding.ticketList.getAdapter();
                    TicketListAdapter ticketListAdapter = null;
                    // The adapter is looked up again for each step and checked with instanceof, so
                    // a missing adapter or one of another type skips that step instead of failing.
                    TicketListAdapter ticketListAdapter2 = adapter instanceof TicketListAdapter ? (TicketListAdapter) adapter : null;
                    if (ticketListAdapter2 != null) {
                        // The expanded ticket is cleared and lastTicketId is replaced with an
                        // empty string, and the adapter is redrawn afterwards.
                        ticketListAdapter2.expandedTicket = null;
                    }
                    RecyclerView.Adapter adapter2 = ticketHistoryFragment.binding.ticketList.getAdapter();
                    TicketListAdapter ticketListAdapter3 = adapter2 instanceof TicketListAdapter ? (TicketListAdapter) adapter2 : null;
                    if (ticketListAdapter3 != null) {
                        ticketListAdapter3.lastTicketId = "";
                    }
                    ticketHistoryFragment.binding.ticketList.getAdapter();
                    RecyclerView.Adapter adapter3 = ticketHistoryFragment.binding.ticketList.getAdapter();
                    if (adapter3 instanceof TicketListAdapter) {
                        ticketListAdapter = (TicketListAdapter) adapter3;
                    }
                    if (ticketListAdapter != null) {
                        // notifyDataSetChanged rebinds every visible row, so the cleared state
                        // reaches all of them rather than one item.
                        ticketListAdapter.notifyDataSetChanged();
                    }
                }
                return unit;
            case 1:
                List list = (List) obj;
                ticketHistoryFragment.binding.confirmButton.setEnabled(true);
                RecyclerView.Adapter adapter4 = ticketHistoryFragment.binding.ticketList.getAdapter();
                ((TicketListAdapter) adapter4).submitList(list);
                return unit;
            case 2:
                RequestError error = (RequestError) obj;
                ticketHistoryFragment.binding.confirmButton.setEnabled(true);
                // The button is enabled before the error is shown, the same order as a successful
                // load.
                ticketHistoryFragment.showError(error);
                return unit;
            case 3:
                Date it = (Date) obj;
                // Mode 3 reports the date through OnDateFromSelected, and the default branch below
                // reports it through OnToFromSelected.
                ticketHistoryFragment.onDateChanged(new OnDateFromSelected(it));
                return unit;
            default:
                Date it2 = (Date) obj;
                ticketHistoryFragment.onDateChanged(new OnToFromSelected(it2));
                return unit;
        }
    }
}
