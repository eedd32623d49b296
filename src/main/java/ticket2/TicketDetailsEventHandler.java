/*
 * Bundles the ticket details fragment's callbacks into one function object whose action number,
 * fixed at construction, picks the behaviour; every branch returns Unit. The argument's type
 * depends on the action: a TicketUI (0, 6), a RequestError (1, 7, 9, 11, default), a Unit (2, 8,
 * 10), a TicketDismissEvent (3) or a TicketCommand (4, 5), and a mismatched argument fails its
 * cast. Some actions create further instances: 0 hands a kind-3 instance to the turbo payout
 * dialog, and 6 hands kinds 4 and 5 to the two ticket views.
 */
package ticket2;

import android.widget.ImageView;
import android.widget.TextView;

import app.jalvedor.ticket.TicketCommand;
import app.dialogs.DialogActionFragment;
import app.ui.handlers.ClickHandler;
import app.ui2.ViewUtils;
import app.viewbinding.DialogTicketDetailsBinding;
import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare;
import kotlin.Unit;
import navigation.NavigationController;
import sport.ResourceNames;
import validation.errors.ApiError;
import validation.errors.RequestError;

import kotlin.jvm.functions.Function1;

/**
 * Instances are stateless apart from the two final fields, so a new one can be made wherever the
 * fragment needs a callback of a given kind.
 */
public final class TicketDetailsEventHandler implements Function1 {
    public final int action;
    public final TicketDetailsDialogFragment fragment;

    public TicketDetailsEventHandler(TicketDetailsDialogFragment ticketDetailsDialogFragment, int i) {
        this.action = i;
        this.fragment = ticketDetailsDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TicketDetailsDialogFragment ticketDetailsDialogFragment = this.fragment;
        Unit unitValue = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                TicketUI ticketUI2 = (TicketUI) obj;
                if (ticketUI2 != null) {
                    NavigationController navigator2 = ticketDetailsDialogFragment.navigationController;
                    if (navigator2 == null) {
                        navigator2 = null;
                    }
                    // When the turbo payout dialog reports its dismissal, this kind-3 callback
                    // closes the details screen as well.
                    TicketDetailsEventHandler resultHandler = new TicketDetailsEventHandler(ticketDetailsDialogFragment, 3);
                    TurboPayoutDialog turboPayoutDialog = new TurboPayoutDialog();
                    turboPayoutDialog.setCallback(resultHandler);
                    turboPayoutDialog.ticket = ticketUI2;
                    turboPayoutDialog.show(navigator2.activity.getSupportFragmentManager(), "CashOutDialog");
                }
                return unitValue;
            case 1:
                RequestError apiError3 = (RequestError) obj;
                // Only ApiError results are reported here; any other RequestError is dropped
                // without a message.
                if (apiError3 instanceof ApiError) {
                    String code = ((ApiError) apiError3).error.getCode();
                    if (code != null) {
                        // Three of the four known codes share the CASH_OUT_NOT_ALLOWED text; only
                        // CASH_OUT_AMOUNT_CHANGED has its own. An unknown or null code falls
                        // through to the generic showError.
                        switch (code) {
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID":
                                DialogActionFragment.showCustomToast(ticketDetailsDialogFragment, ResourceNames.getString("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unitValue;
                            case "CASH_OUT_NOT_ALLOWED":
                                DialogActionFragment.showCustomToast(ticketDetailsDialogFragment, ResourceNames.getString("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unitValue;
                            case "CASH_OUT_AMOUNT_CHANGED":
                                DialogActionFragment.showCustomToast(ticketDetailsDialogFragment, ResourceNames.getString("CASH_OUT_AMOUNT_CHANGED"), true, null, 12);
                                return unitValue;
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED":
                                DialogActionFragment.showCustomToast(ticketDetailsDialogFragment, ResourceNames.getString("CASH_OUT_NOT_ALLOWED"), true, null, 12);
                                return unitValue;
                            default:
                                break;
                        }
                    }
                    ticketDetailsDialogFragment.showError(apiError3);
                }
                return unitValue;
            case 2:
                Unit unitValue2 = (Unit) obj;
                // Runs after an auto cash-out request succeeds; resetAutoCash is also used by the
                // error kinds 7 and 9.
                ticketDetailsDialogFragment.binding.ticketView.resetAutoCash();
                return unitValue;
            case 3:
                if (((TicketDismissEvent) obj) instanceof TicketDismissEvent) {
                    ticketDetailsDialogFragment.close();
                } else {
                    ticketDetailsDialogFragment.getClass();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                return unitValue;
            case 4:
                TicketCommand ticketCommand = (TicketCommand) obj;
                ticketDetailsDialogFragment.handleTicketCommand(ticketCommand);
                return unitValue;
            case 5:
                TicketCommand ticketCommand2 = (TicketCommand) obj;
                ticketDetailsDialogFragment.handleTicketCommand(ticketCommand2);
                return unitValue;
            case 6:
                TicketUI ticketUI3 = (TicketUI) obj;
                DialogTicketDetailsBinding dialogBankAccountBinding2 = ticketDetailsDialogFragment.binding;
                TicketExpandedView ticketExpandedView = dialogBankAccountBinding2.ticketView;
                boolean z = true;
                // Loading is on only for a non-null ticket whose item list is present but empty,
                // for example a ticket still being fetched with 0 items. A null ticket or a null
                // list does not count as loading.
                if (ticketUI3 == null || ticketUI3.getTicketItems() == null || !ticketUI3.getTicketItems().isEmpty()) {
                    z = false;
                }
                ticketExpandedView.setLoading(z);
                ImageView imageView = dialogBankAccountBinding2.optionsIcon;
                // z is reused to decide the options icon. It is hidden while loading or for a
                // temporary ticket, and shown otherwise, including when the ticket is null. For
                // example, a temporary ticket with 3 items is not loading, yet its icon is hidden.
                if (!z && ticketUI3 != null) {
                    z = ticketUI3.isTemporary();
                }
                ViewUtils.setVisible(imageView, !z);
                if (ticketUI3 != null) {
                    TextView textView = ticketDetailsDialogFragment.binding.ticketCodeText;
                    String temporaryTicketCode = ticketUI3.getTemporaryTicketCode();
                    // Without a temporary code, the header shows the id the fragment was opened
                    // with, for example "#" followed by that id.
                    if (temporaryTicketCode == null) {
                        temporaryTicketCode = ticketDetailsDialogFragment.ticketId;
                    }
                    textView.setText("#" + temporaryTicketCode);
                    ticketDetailsDialogFragment.binding.actionIcon.setOnClickListener(new ClickHandler(29, ticketUI3, ticketDetailsDialogFragment));
                    // Both the on-screen view and the share view forward their ticket commands to
                    // the same handleTicketCommand, through kinds 4 and 5.
                    ticketExpandedView.setTicket(ticketUI3, new TicketDetailsEventHandler(ticketDetailsDialogFragment, 4));
                    ((TicketExpandedViewForShare) dialogBankAccountBinding2.shareView).bindTicket(ticketUI3, new TicketDetailsEventHandler(ticketDetailsDialogFragment, 5));
                }
                return unitValue;
            case 7:
                RequestError apiError32 = (RequestError) obj;
                // On failure the error is shown first and then the auto cash-out control is reset,
                // so the control does not stay in a pending state.
                ticketDetailsDialogFragment.showError(apiError32);
                ticketDetailsDialogFragment.binding.ticketView.resetAutoCash();
                return unitValue;
            case 8:
                Unit unitValue3 = (Unit) obj;
                ticketDetailsDialogFragment.binding.ticketView.resetAutoCash();
                return unitValue;
            case 9:
                RequestError apiError33 = (RequestError) obj;
                ticketDetailsDialogFragment.showError(apiError33);
                ticketDetailsDialogFragment.binding.ticketView.resetAutoCash();
                return unitValue;
            case 10:
                Unit it = (Unit) obj;
                // Loading is turned off before the dialog is dismissed. The navigator then clears
                // the remaining screens and opens the right-hand panel.
                ticketDetailsDialogFragment.binding.ticketView.setLoading(false);
                ticketDetailsDialogFragment.dismiss();
                NavigationController navigator22 = ticketDetailsDialogFragment.navigationController;
                if (navigator22 == null) {
                    navigator22 = null;
                }
                navigator22.closeAll();
                navigator22.activity.openRight();
                return unitValue;
            case 11:
                RequestError apiError34 = (RequestError) obj;
                // Unlike kind 10, this error path keeps the dialog open, so the user stays on the
                // ticket.
                ticketDetailsDialogFragment.binding.ticketView.setLoading(false);
                ticketDetailsDialogFragment.showError(apiError34);
                return unitValue;
            default:
                // Every action number not listed above lands here. It hides the dialog widget's
                // own loading indicator, not the ticket view's, before showing the error.
                RequestError apiError35 = (RequestError) obj;
                ticketDetailsDialogFragment.binding.dialogWidget.showLoading(null, false);
                ticketDetailsDialogFragment.showError(apiError35);
                return unitValue;
        }
    }
}
