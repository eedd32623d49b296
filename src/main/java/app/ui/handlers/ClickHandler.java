package app.ui.handlers;

import android.view.View;

import app.payment.event.PaymentMethodAdapter;

/**
 * One click listener class for many rows and buttons: kind picks what a click does with the two
 * objects given. Add the kinds your callers use.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // Recommended selection row: the adapter's listener gets the clicked selection's id.
                ((ticket.recommender.RecommendedSelectionAdapter) this.second).selectionListener.invoke((String) this.first);
                return;
            case 3:
                // Payment list input's selected value: the tap opens or closes the widget's list.
                ((rk.AutocompleteInputWidget) this.second).toggleList();
                return;
            case 5:
                // Total-offer row: the holder's onItemClick gets the row's button.
                ((eventlist.TotalOfferViewHolder) this.first).onItemClick.invoke(this.second);
                return;
            case 7:
                // League list event row: the holder's listener opens the event.
                ((eventlist.LeagueEventViewHolder) this.first).onSelection.invoke(
                        new app.league.ui.OpenEvent(((be.evvaria.meridianbet.core.modelui.LeagueEventUI) this.second).getId()));
                return;
            case 11:
                // Stream pager selection: the adapter's callback gets the clicked selection.
                ((kotlin.jvm.functions.Function1) this.second).invoke(this.first);
                return;
            case 12:
                // Autocomplete suggestion row: the adapter's presenter gets the tapped item.
                ((autocomplete.AutocompleteAdapter) this.first).presenter.invoke(this.second);
                return;
            case 19:
                // Payment method row: the adapter's onItemClick gets the clicked method.
                ((PaymentMethodAdapter) this.second).onItemClick.invoke(this.first);
                return;
            case 21:
                // Casino promotion header: the adapter's listener gets the promotion to open or close.
                ((app.casino5.PromotionListAdapter) this.second).listener.invoke(new app.casino5.OnPromotionClick(
                        ((be.evvaria.meridianbet.core.modelui.CasinoPromotionProgresHeaderUI) this.first).getPlayerPromotionId()));
                return;
            case 23:
                // My-account row: the adapter's callback gets the clicked row's id.
                ((app.casino5.MyAccountAdapter) this.first).onRowClicked.invoke(
                        new app.casino5.MyAccountRowClicked(((be.evvaria.meridianbet.core.modelui.MyAccountRowUI) this.second).getId()));
                return;
            case 25: {
                // Mission row's call to action: while the rows are clickable, the adapter's actions get the mission's link.
                ui.missions.MissionsAdapter adapter = (ui.missions.MissionsAdapter) this.first;
                be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI link =
                        ((be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI) this.second).getCtaLink();
                if (adapter.clickable && link != null) adapter.actions.invoke(link);
                return;
            }
            case 29: {
                // Ticket details' share icon (TicketDetailsEventHandler kind 6): the ticket shared by its code, as the dialog's ShareTicket does.
                be.evvaria.meridianbet.core.modelui.TicketUI ticket = (be.evvaria.meridianbet.core.modelui.TicketUI) this.first;
                androidx.fragment.app.FragmentActivity activity = ((ticket2.TicketDetailsDialogFragment) this.second).getActivity();
                if (activity != null) {
                    String code = ticket.isTemporary() ? ticket.getTemporaryTicketCode() : ticket.getTicketId();
                    app.ui2.ShareTicketHelper.shareTicket(activity, code != null ? code : "");
                }
                return;
            }
            default:
                return;
        }
    }
}
