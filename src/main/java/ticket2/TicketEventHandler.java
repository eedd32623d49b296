/*
 * Dispatches the My Bets screen's callbacks, one handler object per event kind, selected by the
 * type fixed at construction. Each call casts its single argument to what that branch expects and
 * acts on the shared fragment: its binding, its view models, its navigator, and the
 * TicketListAdapter fields expandedTicket and lastTicketId. It returns Unit. Ticket actions and
 * commands become coroutines launched on the view model scope, mostly on the default dispatcher,
 * while delayed turbo payout work runs on the fragment's lifecycle scope. Most error branches
 * forward a RequestError to the fragment's handleError. Type 13 builds a type 17 handler that
 * serves as a dialog callback.
 */
package ticket2;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import app.jalvedor.ticket.AutoCashOutEvent;
import app.jalvedor.ticket.DeleteTicket;
import app.jalvedor.ticket.RepeatTicket;
import app.jalvedor.ticket.ScrollToItem;
import app.jalvedor.ticket.ShareTicket;
import app.jalvedor.ticket.ShareTicketAction;
import app.jalvedor.ticket.TicketAction;
import app.jalvedor.ticket.TicketCommand;
import app.jalvedor.ticket.TicketEventCloseDialog;
import app.jalvedor.ticket.TicketEventOpenDialog;
import app.jalvedor.ticket.TicketEventOpenMatch;
import app.jalvedor.ticket.TicketListAdapter;
import app.jalvedor.ticket.TurboPayoutTicket;
import app.jalvedor.ticket.OnTicketClicked;
import app.jalvedor.ticket.OnTicketCollapse;
import app.coroutines.usecase.CashOutDeleter;
import app.dialogs.BaseActivity;
import app.measurement.ViewModelActionCoroutine;
import app.push.PushTracker;
import app.ui2.ShareTicketHelper;
import app.ui2.ViewUtils;
import app.viewbinding.FragmentMyBetsBinding;
import app.viewmodel2.AutoCashOutCoroutine;
import app.viewmodel2.JalveDorAction;
import app.viewmodel2.CashOutViewModel;
import app.viewmodel2.PayoutTicketViewModel;
import app.viewmodel2.SuspendTaskBlock;
import app.viewmodel2.TicketViewModel;
import app.viewmodel2.ViewModelCoroutine;

import kotlin.Unit;

import be.evvaria.meridianbet.core.modelui.TicketUI;
import be.evvaria.meridianbet.core.usecase.model.MyBetsSetScrollItemValue;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.Dispatchers;

import h9.TicketStatusCoroutine;

import java.util.List;

import kotlin.jvm.functions.Function1;

import navigation.NavigationController;

import sport.ResourceNames;

import validation.errors.ApiError;
import validation.errors.RequestError;

import y20.CoroutineLauncher;

/**
 * Callbacks of the My Bets screen; {@code type} selects which event is handled.
 */
public final class TicketEventHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 to 16 have their own cases, and any other value, such as the
     * 17 created in case 13, falls to the default branch.
     */
    public final int type;
    public final MyBetsFragment fragment;

    public TicketEventHandler(MyBetsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * The cast of p depends on type: TicketAction (0), TicketUI (1, 13), UnitValue (2, 8, 11),
     * String (4, 6), RequestError (3, 5, 7, 10, 12, 14, 16), TicketCommand (9), List (15),
     * TicketDismissEvent (any other). A mismatched argument fails with ClassCastException before
     * any work is done.
     */
    @Override
    public final Object invoke(Object p) {
        // Default share code. A temporary ticket whose temporary code is null keeps this initial
        // value when shareTicket is called.
        String shareCode = "";
        Unit unit = Unit.INSTANCE;
        MyBetsFragment fragment = this.fragment;
        switch(this.type) {
            case 0: {
                TicketAction action = (TicketAction)p;
                // Opening a ticket resets the expanded state in both the view model and the
                // adapter, records the clicked id as lastTicketId and redraws the list. Then
                // searchTicket fetches the ticket with its temporary and scanned flags. The
                // adapter is re-read and type-checked at each step, so a missing or different
                // adapter skips those steps without failing.
                if(action instanceof OnTicketClicked) {
                    fragment.getMyBetsViewModel().resetExpanded();
                    RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                    TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                    if(ticketAdapter != null) {
                        ticketAdapter.expandedTicket = null;
                    }
                    RecyclerView.Adapter adapter2 = fragment.binding.recyclerView.getAdapter();
                    TicketListAdapter ticketAdapter2 = adapter2 instanceof TicketListAdapter ? ((TicketListAdapter)adapter2) : null;
                    if(ticketAdapter2 != null) {
                        ticketAdapter2.lastTicketId = ((OnTicketClicked)action).ticketId;
                    }
                    RecyclerView.Adapter adapter3 = fragment.binding.recyclerView.getAdapter();
                    TicketListAdapter ticketAdapter3 = adapter3 instanceof TicketListAdapter ? ((TicketListAdapter)adapter3) : null;
                    if(ticketAdapter3 != null) {
                        ticketAdapter3.notifyDataSetChanged();
                    }
                    fragment.searchTicket(((OnTicketClicked)action).ticketId, ((OnTicketClicked)action).isTemporary, ((OnTicketClicked)action).isScanned);
                }
                else if(action instanceof OnTicketCollapse) {
                    RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                    TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                    if(ticketAdapter != null) {
                        ticketAdapter.expandedTicket = null;
                    }
                    RecyclerView.Adapter adapter2 = fragment.binding.recyclerView.getAdapter();
                    TicketListAdapter ticketAdapter2 = adapter2 instanceof TicketListAdapter ? ((TicketListAdapter)adapter2) : null;
                    if(ticketAdapter2 != null) {
                        ticketAdapter2.notifyDataSetChanged();
                    }
                    fragment.getMyBetsViewModel().resetExpanded();
                }
                else if(action instanceof ShareTicketAction) {
                    // The analytics event is logged only when the tracker holds an instance. The
                    // share proceeds either way but needs an attached activity.
                    FirebaseAnalytics analytics = PushTracker.traceConfig.getValue();
                    if(analytics != null) {
                        analytics.logEvent("ShareTicket", new Bundle());
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if(activity != null) {
                        TicketUI ticket = ((ShareTicketAction)action).ticket;
                        // Temporary tickets are shared by their temporary code, and all others by
                        // their ticket id.
                        if(ticket.isTemporary()) {
                            String temporaryCode = ticket.getTemporaryTicketCode();
                            if(temporaryCode != null) {
                                shareCode = temporaryCode;
                            }
                        }
                        else {
                            shareCode = ticket.getTicketId();
                        }
                        ShareTicketHelper.shareTicket(activity, shareCode);
                    }
                }
                else if(action instanceof ScrollToItem) {
                    // The scroller's target is set before the layout manager starts it. Without a
                    // layout manager no scroll happens, but the view model still receives a
                    // MyBetsSetScrollItemValue for the ticket id with false.
                    int position = ((ScrollToItem)action).itemPosition;
                    LinearSmoothScroller smoothScroller = fragment.smoothScroller;
                    if(smoothScroller != null) {
                        smoothScroller.setTargetPosition(position);
                    }
                    RecyclerView.LayoutManager layoutManager = fragment.binding.recyclerView.getLayoutManager();
                    if(layoutManager != null) {
                        layoutManager.startSmoothScroll(fragment.smoothScroller);
                    }
                    TicketViewModel viewModel = fragment.getMyBetsViewModel();
                    MyBetsSetScrollItemValue scrollValue = new MyBetsSetScrollItemValue(((ScrollToItem)action).ticketId, false);
                    viewModel.getClass();
                    SuspendTaskBlock scrollTask = new SuspendTaskBlock(viewModel, scrollValue, null, 12);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, scrollTask, 2);
                }
                else if(action instanceof DeleteTicket) {
                    TicketViewModel viewModel = fragment.getMyBetsViewModel();
                    String ticketId = ((DeleteTicket)action).ticketId;
                    viewModel.getClass();
                    // Deletion is launched on the view model scope with no dispatcher given,
                    // unlike the scroll update, which runs on Dispatchers.getDefault().
                    JalveDorAction deleteAction = new JalveDorAction(viewModel, 1, ticketId, null);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, deleteAction, 3);
                }
                // A TicketAction of any other subtype matches no branch and only returns Unit.
                return unit;
            }
            case 1: {
                // Marks the given ticket as expanded, clears lastTicketId and redraws. A null
                // ticket still clears the adapter's expanded ticket but starts no status request.
                TicketUI ticket = (TicketUI)p;
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                if(ticketAdapter != null) {
                    ticketAdapter.expandedTicket = ticket;
                }
                RecyclerView.Adapter adapter2 = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter2 = adapter2 instanceof TicketListAdapter ? ((TicketListAdapter)adapter2) : null;
                if(ticketAdapter2 != null) {
                    ticketAdapter2.lastTicketId = "";
                }
                RecyclerView.Adapter adapter3 = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter3 = adapter3 instanceof TicketListAdapter ? ((TicketListAdapter)adapter3) : null;
                if(ticketAdapter3 != null) {
                    ticketAdapter3.notifyDataSetChanged();
                }
                if(ticket != null) {
                    TicketViewModel viewModel = fragment.getMyBetsViewModel();
                    String ticketId = ticket.getTicketId();
                    boolean temporary = ticket.isTemporary();
                    boolean scanned = ticket.isScanned();
                    String status = ticket.getStatus();
                    viewModel.getClass();
                    // The status request carries the ticket's id, temporary and scanned flags and
                    // its status, and runs on the default dispatcher.
                    TicketStatusCoroutine statusTask = new TicketStatusCoroutine(viewModel, ticketId, temporary, scanned, status, null, 1);
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, statusTask, 2);
                }
                return unit;
            }
            case 2: {
                // The Unit argument only signals the event. The right side of the activity is
                // opened when the activity is a BaseActivity. A TurboPayoutDelayedAction built
                // with 1 is then launched on the fragment's lifecycle scope, so it ends with that
                // lifecycle.
                Unit signal = (Unit)p;
                FragmentActivity activity = fragment.getActivity();
                BaseActivity launcher = activity instanceof BaseActivity ? ((BaseActivity)activity) : null;
                if(launcher != null) {
                    launcher.openRight();
                }
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new TurboPayoutDelayedAction(fragment, null, 1), 3);
                return unit;
            }
            case 3: {
                // The error is shown first, then the same delayed action is launched, built with 2
                // instead of 1.
                fragment.handleError(((RequestError)p));
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new TurboPayoutDelayedAction(fragment, null, 2), 3);
                return unit;
            }
            case 4: {
                String ticketCode = (String)p;
                // A finished code search hides the progress bar and clears the input. It then
                // moves the tab group to position 4 without animation and reads that position
                // back, so the report is posted for the group's position after the move.
                fragment.binding.progressBar.setVisibility(View.INVISIBLE);
                fragment.binding.searchInput.setText("");
                fragment.binding.tabGroup.setPosition(4, false);
                fragment.clearList();
                fragment.getMyBetsViewModel().postReport(fragment.binding.tabGroup.getPosition(), fragment.getStatuses());
                // A null code only skips opening the details; the tab switch, list clear and
                // report still happen.
                if(ticketCode != null) {
                    NavigationController navigator = fragment.navigator;
                    if(navigator == null) {
                        navigator = null;
                    }
                    NavigationController.showTicketDetails$default(navigator, ticketCode, false, null, false, true, 108);
                }
                return unit;
            }
            case 5: {
                RequestError error = (RequestError)p;
                // A failed search runs the same cleanup as a successful one, but leaves the tab
                // and list as they were and shows the error.
                fragment.binding.progressBar.setVisibility(View.INVISIBLE);
                fragment.binding.searchInput.setText("");
                fragment.handleError(error);
                return unit;
            }
            case 6: {
                String ticketCode = (String)p;
                // A non-null code shows the progress bar, hides the search icon and starts the
                // lookup on the default dispatcher. The fetch view model is reset in every case,
                // including null.
                if(ticketCode != null) {
                    FragmentMyBetsBinding binding = fragment.binding;
                    ProgressBar progressBar = binding.progressBar;
                    ViewUtils.setVisible(progressBar, true);
                    binding.searchIcon.setVisibility(View.INVISIBLE);
                    TicketViewModel viewModel = fragment.getMyBetsViewModel();
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, new ViewModelActionCoroutine(viewModel, ticketCode, null, 16), 2);
                }
                fragment.getFetchTicketViewModel().reset(null);
                return unit;
            }
            case 7: {
                RequestError error = (RequestError)p;
                // A failed ticket fetch clears the adapter's expanded ticket and lastTicketId and
                // redraws the list before the error is shown.
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                if(ticketAdapter != null) {
                    ticketAdapter.expandedTicket = null;
                }
                RecyclerView.Adapter adapter2 = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter2 = adapter2 instanceof TicketListAdapter ? ((TicketListAdapter)adapter2) : null;
                if(ticketAdapter2 != null) {
                    ticketAdapter2.lastTicketId = "";
                }
                RecyclerView.Adapter adapter3 = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter3 = adapter3 instanceof TicketListAdapter ? ((TicketListAdapter)adapter3) : null;
                if(ticketAdapter3 != null) {
                    ticketAdapter3.notifyDataSetChanged();
                }
                fragment.handleError(error);
                return unit;
            }
            case 8: {
                Unit signal = (Unit)p;
                // Refreshes the expanded ticket by searching for it again, but only when it is
                // neither scanned nor temporary. The flags passed on are therefore the false
                // values just checked.
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                if(ticketAdapter != null) {
                    TicketUI expanded = ticketAdapter.expandedTicket;
                    if(expanded != null && !expanded.isScanned() && !expanded.isTemporary()) {
                        fragment.searchTicket(expanded.getTicketId(), expanded.isTemporary(), expanded.isScanned());
                    }
                }
                return unit;
            }
            case 9: {
                TicketCommand command = (TicketCommand)p;
                // A close-dialog command is ignored here. Other commands are matched in turn, and
                // a command that matches none does nothing.
                if(!(command instanceof TicketEventCloseDialog)) {
                    if(command instanceof ShareTicket) {
                        FirebaseAnalytics analytics = PushTracker.traceConfig.getValue();
                        if(analytics != null) {
                            analytics.logEvent("ShareTicket", new Bundle());
                        }
                        FragmentActivity activity = fragment.getActivity();
                        if(activity != null) {
                            TicketUI ticket = ((ShareTicket)command).ticket;
                            if(ticket.isTemporary()) {
                                String temporaryCode = ticket.getTemporaryTicketCode();
                                if(temporaryCode != null) {
                                    shareCode = temporaryCode;
                                }
                            }
                            else {
                                shareCode = ticket.getTicketId();
                            }
                            ShareTicketHelper.shareTicket(activity, shareCode);
                        }
                    }
                    else if(command instanceof TurboPayoutTicket) {
                        // Turbo payout hands the ticket to the status view model's cashOut.
                        fragment.getStatusViewModel().cashOut(((TurboPayoutTicket)command).ticket);
                    }
                    else if(command instanceof RepeatTicket) {
                        // Repeat sets the fragment flag before launching the repeat task for the
                        // ticket id on the default dispatcher.
                        fragment.unusedFlag = true;
                        TicketViewModel viewModel = fragment.getMyBetsViewModel();
                        String ticketId = ((RepeatTicket)command).ticketId;
                        viewModel.getClass();
                        ViewModelCoroutine repeatTask = new ViewModelCoroutine(viewModel, ticketId, null, 7);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, repeatTask, 2);
                    }
                    else if(command instanceof AutoCashOutEvent) {
                        TicketViewModel viewModel = fragment.getMyBetsViewModel();
                        String ticketId = ((AutoCashOutEvent)command).ticketId;
                        // Auto cash-out passes the ticket id and the amount unchanged to its
                        // coroutine.
                        double amount = ((AutoCashOutEvent)command).amount;
                        viewModel.getClass();
                        AutoCashOutCoroutine autoCashOutTask = new AutoCashOutCoroutine(viewModel, ticketId, amount, null);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, autoCashOutTask, 2);
                    }
                    else if(command instanceof TicketEventOpenMatch) {
                        TicketViewModel viewModel = fragment.getMyBetsViewModel();
                        // The event id is turned into a string before the task is built, with
                        // false as its flag.
                        String eventId = String.valueOf(((TicketEventOpenMatch)command).eventId);
                        viewModel.getClass();
                        CashOutDeleter openMatchTask = new CashOutDeleter(viewModel, eventId, false, null);
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), null, openMatchTask, 2);
                    }
                    else if(command instanceof TicketEventOpenDialog) {
                        NavigationController navigator = fragment.navigator;
                        if(navigator == null) {
                            navigator = null;
                        }
                        // Opening a match dialog goes straight to match details by its match id,
                        // with no view-model step.
                        NavigationController.showMatchDetails$default(navigator, ((TicketEventOpenDialog)command).matchId, 2);
                    }
                }
                return unit;
            }
            case 10: {
                RequestError error = (RequestError)p;
                // Cases 10 and 12 only show the error through handleError.
                fragment.handleError(error);
                fragment.binding.recyclerView.getAdapter();
                return unit;
            }
            case 11: {
                Unit signal = (Unit)p;
                // Same refresh as case 8: only an expanded ticket that is neither scanned nor
                // temporary is searched again.
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                TicketListAdapter ticketAdapter = adapter instanceof TicketListAdapter ? ((TicketListAdapter)adapter) : null;
                if(ticketAdapter != null) {
                    TicketUI expanded = ticketAdapter.expandedTicket;
                    if(expanded != null && !expanded.isScanned() && !expanded.isTemporary()) {
                        fragment.searchTicket(expanded.getTicketId(), expanded.isTemporary(), expanded.isScanned());
                    }
                }
                return unit;
            }
            case 12: {
                RequestError error = (RequestError)p;
                fragment.handleError(error);
                fragment.binding.recyclerView.getAdapter();
                return unit;
            }
            case 13: {
                // For a non-null ticket, opens the turbo payout dialog with a type 17 handler as
                // its callback and shows it on the navigator's activity under the tag
                // CashOutDialog. That callback lands in this class's default branch.
                TicketUI ticket = (TicketUI)p;
                if(ticket != null) {
                    NavigationController navigator = fragment.navigator;
                    if(navigator == null) {
                        navigator = null;
                    }
                    TicketEventHandler dismissHandler = new TicketEventHandler(fragment, 17);
                    navigator.getClass();
                    TurboPayoutDialog turboPayoutDialog = new TurboPayoutDialog();
                    turboPayoutDialog.setCallback(dismissHandler);
                    turboPayoutDialog.ticket = ticket;
                    turboPayoutDialog.show(navigator.activity.getSupportFragmentManager(), "CashOutDialog");
                }
                return unit;
            }
            case 14: {
                RequestError error = (RequestError)p;
                // Only ApiError2 is reported. Any other RequestError is dropped without a message.
                if(error instanceof ApiError) {
                    // Cash-out codes map to fixed resource keys. Both
                    // CASH_OUT_NOT_ALLOWED_TICKET_CHANGED and
                    // CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID show the
                    // CASH_OUT_NOT_ALLOWED text. A null or unlisted code falls through to
                    // handleError.
                    String errorCode = ((ApiError)error).error.getCode();
                    if(errorCode != null) {
                        switch(errorCode) {
                            case "CASH_OUT_AMOUNT_CHANGED": {
                                fragment.showMessage(ResourceNames.instance.applyOverride("CASH_OUT_AMOUNT_CHANGED"));
                                return unit;
                            }
                            case "CASH_OUT_NOT_ALLOWED": 
                            case "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED": {
                                fragment.showMessage(ResourceNames.instance.applyOverride("CASH_OUT_NOT_ALLOWED"));
                                return unit;
                            }
                            case "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID": {
                                fragment.showMessage(ResourceNames.instance.applyOverride("CASH_OUT_NOT_ALLOWED"));
                                return unit;
                            }
                        }
                    }
                    fragment.handleError(error);
                }
                return unit;
            }
            case 15: {
                List list = (List)p;
                // The list content is not read. Its arrival only launches the delayed action built
                // with 3 on the IO dispatcher, within the lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), null, new TurboPayoutDelayedAction(fragment, null, 3), 2);
                return unit;
            }
            case 16: {
                RequestError error = (RequestError)p;
                // This failure only hides the empty view; no message is shown.
                fragment.binding.emptyView.setVisibility(View.GONE);
                return unit;
            }
            default: {
                // The argument is cast to TicketUI before the instanceof test, so a different type
                // fails with ClassCastException. A null argument fails the test and throws
                // NoWhenBranchMatchedException. Any other argument leads to a full ticket refetch.
                if(!(((TicketUI)p) instanceof TicketUI)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                fragment.fetchTickets(true);
                return unit;
            }
        }
    }
}
