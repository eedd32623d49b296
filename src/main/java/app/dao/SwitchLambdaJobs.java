/*
 * Runs one of three screen callbacks, chosen by caseIndex, on the argument that invoke receives,
 * using the owner and payload fixed at construction. Case 8 handles payment events from the retail
 * payout confirm dialog, case 11 answers whether a touch counts as inside a bottom sheet, and case
 * 15 applies a sport picked on the early payout screen. Each branch casts owner, payload and the
 * argument to the types it expects, so a mismatched construction fails with ClassCastException on
 * the first call.
 */
package app.dao;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.view.MotionEvent;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;
import app.account.PayoutRetailTicketsFragment;
import app.jalvedor.ticket.TicketListAdapter;
import app.ui.EnteredCodeEvent;
import app.ui.PaymentCancelEvent;
import app.ui.PaymentEvent;
import app.ui.core.BottomSheetState;
import app.ui.core.BottomSheetValue;
import app.viewbinding.DialogBankAccountBinding;
import app.viewbinding.MissionsHistoryBinding;
import app.viewmodel2.SportStateViewModel;
import app.viewmodel2.TicketActionLambda;
import app.viewmodel2.TicketViewModel;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;
import com.google.android.gms.internal.measurement.n4_2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import scheduler.BackgroundDispatcher;
import scheduler.DefaultDispatcher;
import sport.AmountFormatter;
import sport.earlypayout.EarlyPayoutFragment;
import state.State;

// The app kinds of SwitchLambda that no built file constructs: 8 (the retail payout ticket dialog), 11 (a bottom
// sheet's touch filter over app.ui.core.BottomSheetState, which no file holds), 15 (early payout's sport pick). Cut
// from app/dao/SwitchLambda.java unchanged; left out of the build.
public final class SwitchLambdaJobs implements Function1 {
    /**
     * Only 8, 11 and 15 have branches; any other value makes invoke throw.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    /**
     * Values are stored as given and never checked, so a wrong caseIndex or owner type shows up
     * only when invoke runs.
     */
    public SwitchLambdaJobs(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        boolean z2 = false;
        switch (this.caseIndex) {
            case 8:
                PayoutRetailTicketsFragment payoutRetailTicketsFragment = (PayoutRetailTicketsFragment) this.owner;
                DialogBankAccountBinding dialogBankAccountBinding = (DialogBankAccountBinding) this.payload;
                PaymentEvent paymentEvent = (PaymentEvent) obj;
                PayoutRetailTicketConfirmDialogWidget payoutRetailTicketConfirmDialogWidget = (PayoutRetailTicketConfirmDialogWidget) dialogBankAccountBinding.confirmDialog;
                // Every payment event first hands the input of the dialog held in payload to the
                // fragment, before its type is checked.
                payoutRetailTicketsFragment.handleInput(payoutRetailTicketConfirmDialogWidget.getInput());
                // On cancel, the fragment's own confirm dialog input is handed over too, then the
                // dialog is reset, the ticket list emptied and the ticket text cleared.
                if (paymentEvent instanceof PaymentCancelEvent) {
                    PayoutRetailTicketConfirmDialogWidget payoutRetailTicketConfirmDialogWidget2 = (PayoutRetailTicketConfirmDialogWidget) payoutRetailTicketsFragment.binding.confirmDialog;
                    payoutRetailTicketsFragment.handleInput(payoutRetailTicketConfirmDialogWidget2.getInput());
                    payoutRetailTicketConfirmDialogWidget2.reset(false);
                    ((TicketListAdapter) payoutRetailTicketsFragment.binding.ticketList.getAdapter()).submitList(CollectionsKt.emptyList());
                    ((PayoutRetailTicketConfirmDialogWidget) payoutRetailTicketsFragment.binding.confirmDialog).setTicket("");
                } else if (paymentEvent instanceof EnteredCodeEvent) {
                    TicketViewModel ticketViewModel = payoutRetailTicketsFragment.getTicketViewModel();
                    EnteredCodeEvent enteredCodeEvent = (EnteredCodeEvent) paymentEvent;
                    String str = enteredCodeEvent.ticketId;
                    // The entered ticket code text becomes an int through AmountFormatter.toInt
                    // before the ticket action is launched.
                    int code = AmountFormatter.toInt(enteredCodeEvent.ticketCode);
                    // getClass() throws NullPointerException here if the view model is null, so no
                    // coroutine is launched.
                    ticketViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                    DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    // The ticket action runs in the view model's scope on the background
                    // dispatcher, so invoke returns without waiting for it.
                    CoroutineLauncher.launch(viewModelScope, BackgroundDispatcher.INSTANCE, null, new TicketActionLambda(ticketViewModel, str, code, null), 2);
                } else {
                    // Any event that is neither a cancel nor an entered code throws.
                    throw new androidx.fragment.app.g0(0);
                }
                return Unit.INSTANCE;
            case 11:
                BottomSheetState bottomSheetState = (BottomSheetState) this.owner;
                State state = (MutableState) this.payload;
                MotionEvent motionEvent = (MotionEvent) obj;
                // The touch can count only while the sheet's swipeable state is anything but
                // Hidden.
                int i = (BottomSheetValue) bottomSheetState.swipeableState.currentValue.getValue() != BottomSheetValue.Hidden ? 1 : 0;
                // For example, with the sheet shown and a state value of 300, a touch at y 120
                // gives true and one at y 400 gives false; a hidden sheet gives false at any y.
                if (motionEvent.getY() < ((Number) state.getValue()).intValue()) {
                    z2 = true;
                }
                return Boolean.valueOf(i != 0 && z2);
            case 15:
                EarlyPayoutFragment earlyPayoutFragment = (EarlyPayoutFragment) this.owner;
                MissionsHistoryBinding missionsHistoryBinding = (MissionsHistoryBinding) this.payload;
                SportUI sportUI = (SportUI) obj;
                n4_2.b = -1L;
                SportTimeFilter sportTimeFilter = (SportTimeFilter) earlyPayoutFragment.binding.timeFilter;
                // The hour is set to ALL first, so the hour copied into the view model below is
                // ALL.
                sportTimeFilter.setHour("ALL");
                SportStateViewModel earlyPayoutViewModel = earlyPayoutFragment.getEarlyPayoutViewModel();
                boolean time = sportTimeFilter.getTime();
                String hour = sportTimeFilter.getHour();
                // The filter's time flag and hour are stored in the view model before the tab is
                // reselected and the sport selected.
                earlyPayoutViewModel.timeFilterEnabled = time;
                earlyPayoutViewModel.selectedHour = hour;
                ((SportTabFilter) missionsHistoryBinding.tabFilter).select(earlyPayoutFragment.getEarlyPayoutViewModel().selectedTab, false);
                // The sport is selected by its id, then its header is bound from the same SportUI.
                earlyPayoutFragment.selectSport(sportUI.getId());
                earlyPayoutFragment.bindSportHeader(sportUI);
                return Unit.INSTANCE;
            default:
                // The message is the unmatched caseIndex.
                throw new IllegalArgumentException(String.valueOf(this.caseIndex));
        }
    }
}
