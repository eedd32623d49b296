package app.dao;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;

import app.account.PayoutRetailTicketsFragment;
import app.jalvedor.ticket.TicketListAdapter;
import app.donation.DonationAdapter;
import app.donation.DonationSelectedEvent;
import app.ui.EnteredCodeEvent;
import app.ui.PaymentCancelEvent;
import app.ui.PaymentEvent;
import app.ui.core.BottomSheetState;
import app.ui.core.BottomSheetValue;
import app.ui.limit.LimitInputView;
import app.ui.limit.OnTextChanged;
import app.ui2.ViewUtils;
import app.viewbinding.DialogBankAccountBinding;
import app.viewbinding.LimitInputBinding;
import app.viewbinding.MissionsHistoryBinding;
import app.viewmodel2.EventsViewModel2;
import app.viewmodel2.TicketActionLambda;
import app.viewmodel2.TicketViewModel;

import be.evvaria.meridianbet.core.modelui.DonationUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI;
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import bindings.BindingEntry;
import bindings.BindingEvent;
import bindings.BindingNotifier;

import channel.ChannelState;

import com.google.android.gms.internal.measurement.n4_2;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import de.zalvenex.mobile.io.ktor.http.HeaderValueParam;
import de.zalvenex.mobile.io.ktor.http.auth.HeaderValueEncoding;
import de.zalvenex.mobile.io.ktor.http.auth.HttpAuthHeader;

import descriptors.BindingDescriptor;
import descriptors.TypeMatcher;

import handlercontext.CoroutineContextElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import lang.BankAccountParts;

import org.kodein.type.r_2;

import registry.BindingRegistry;

import scheduler.BackgroundDispatcher;
import scheduler.DefaultDispatcher;

import sport.AmountFormatter;
import sport.earlypayout.EarlyPayoutFragment;

import state.State;

import tasks.DispatchTask;

import transport.ConnectionHandler;

/**
 * One Function1 that dispatches on caseIndex, so a single class serves many callbacks; owner and
 * payload are cast to the types that case expects, and a wrong pairing fails with
 * ClassCastException at invoke time.
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    /**
     * caseIndex picks the branch; any value above 15 falls to the default branch, which expects a
     * CoroutineContextElement and a DispatchTask.
     */
    public SwitchLambda(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        Double limitValue = null;
        Object result = null;
        boolean z2 = false;
        switch (this.caseIndex) {
            case 0:
                // Inserts the payload list through the scan adapter on the given connection and
                // returns the generated row ids.
                ScanDao_Impl scanDao = (ScanDao_Impl) this.owner;
                List list = (List) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                MultiTableInsertAdapter multiTableInsertAdapter = scanDao.adapter;
                return multiTableInsertAdapter.insertAndReturnIdsList(connection, (Collection) list);
            case 1:
                // Deletes every row in the payload list in one adapter call on the same
                // connection.
                GameDao gameDao = (GameDao) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                SQLiteConnection connection1 = (SQLiteConnection) obj;
                gameDao.deleteAdapter.handleMultiple(connection1, arrayList);
                return Unit.INSTANCE;
            case 2:
                CasinoDatabaseDaos casinoDatabaseDaos = (CasinoDatabaseDaos) this.owner;
                TicketModel ticketModel = (TicketModel) this.payload;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                casinoDatabaseDaos.ticketAdapter.insert(connection2, ticketModel);
                return Unit.INSTANCE;
            case 3:
                CasinoProviderDaoHolder casinoProviderDaoHolder = (CasinoProviderDaoHolder) this.owner;
                List list2 = (List) this.payload;
                SQLiteConnection connection3 = (SQLiteConnection) obj;
                return casinoProviderDaoHolder.dao.insertAndReturnIdsList(connection3, (Collection) list2);
            case 4:
                PaymentMethodStore paymentMethodStore = (PaymentMethodStore) this.owner;
                List list3 = (List) this.payload;
                SQLiteConnection connection4 = (SQLiteConnection) obj;
                paymentMethodStore.dao.insert(connection4, (Iterable) list3);
                return Unit.INSTANCE;
            case 5:
                PaymentMethodDao paymentMethodDao = (PaymentMethodDao) this.owner;
                List list4 = (List) this.payload;
                SQLiteConnection connection5 = (SQLiteConnection) obj;
                paymentMethodDao.adapter.insert(connection5, (Iterable) list4);
                return Unit.INSTANCE;
            case 6:
                PaymentProviderDao paymentProviderDao = (PaymentProviderDao) this.owner;
                List list5 = (List) this.payload;
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                paymentProviderDao.adapter.insert(connection6, (Iterable) list5);
                return Unit.INSTANCE;
            case 7:
                // The IOException itself is not used; any failure marks the channel failed while
                // holding the handler's lock, so the state change cannot interleave with other
                // code synchronized on the same handler.
                ConnectionHandler connectionHandler = (ConnectionHandler) this.owner;
                ChannelState channelState = (ChannelState) this.payload;
                IOException iOException = (IOException) obj;
                synchronized (connectionHandler) {
                    channelState.markFailed();
                }
                return Unit.INSTANCE;
            case 8:
                PayoutRetailTicketsFragment payoutRetailTicketsFragment = (PayoutRetailTicketsFragment) this.owner;
                DialogBankAccountBinding dialogBankAccountBinding = (DialogBankAccountBinding) this.payload;
                PaymentEvent paymentEvent = (PaymentEvent) obj;
                // The input is taken from the dialog binding first, before the event type is
                // checked, so it is handled for every event kind.
                PayoutRetailTicketConfirmDialogWidget payoutRetailTicketConfirmDialogWidget = (PayoutRetailTicketConfirmDialogWidget) dialogBankAccountBinding.confirmDialog;
                payoutRetailTicketsFragment.handleInput(payoutRetailTicketConfirmDialogWidget.getInput());
                // Cancel clears the fragment's own dialog, empties the ticket list and blanks the
                // ticket id, leaving the screen ready for a new entry.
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
                    // The entered code is converted to an int before it reaches the view model.
                    int code = AmountFormatter.toInt(enteredCodeEvent.ticketCode);
                    ticketViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(ticketViewModel);
                    DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
                    // The ticket action runs in the view model scope on the background dispatcher,
                    // so it is cancelled along with the view model.
                    CoroutineLauncher.launch(viewModelScope, BackgroundDispatcher.INSTANCE, null, new TicketActionLambda(ticketViewModel, str, code, null), 2);
                } else {
                    // Any PaymentEvent other than cancel or an entered code throws.
                    throw new androidx.fragment.app.g0(0);
                }
                return Unit.INSTANCE;
            case 9:
                LimitInputBinding limitInputBinding = (LimitInputBinding) this.owner;
                LimitInputView limitInputView = (LimitInputView) this.payload;
                String str2 = (String) obj;
                // Regex.matches needs the whole string to match, so only the exact text "0" clears
                // the field; a value like "05" is not caught here.
                if (new Regex("^0").matches(str2)) {
                    limitInputBinding.input.setText("");
                } else {
                    LimitTransactionDataUI limitTransactionDataUI = limitInputView.limitData;
                    // Creates an empty current value when none exists, so the amount below has
                    // something to be stored in.
                    if ((limitTransactionDataUI != null ? limitTransactionDataUI.getCurrentValue() : null) == null) {
                        LimitTransactionDataUI limitTransactionDataUI2 = limitInputView.limitData;
                        if (limitTransactionDataUI2 != null) {
                            limitTransactionDataUI2.setCurrentValue(new CurrentLimitModel(null, null, null, null, null, null, 63, null));
                        }
                    }
                    LimitTransactionDataUI limitTransactionDataUI3 = limitInputView.limitData;
                    if (limitTransactionDataUI3 != null) {
                        CurrentLimitModel currentValue = limitTransactionDataUI3.getCurrentValue();
                        if (currentValue != null) {
                            // A zero amount is stored as no value
                            if (ViewUtils.parseDouble(str2) != 0.0) {
                                limitValue = ViewUtils.parseDouble(str2);
                                result = limitValue;
                            }
                            // The parsed amount is stored, or null when it parses to zero; for
                            // example "0.0" is stored as null, "25" as 25.0.
                            currentValue.setValue(limitValue);
                        }
                    }
                    // Listeners are told about every accepted change, but not about the text that
                    // was cleared.
                    Function1 function1 = limitInputView.event;
                    if (function1 != null) {
                        function1.invoke(new OnTextChanged(str2));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) this.owner, (HeaderValueEncoding) this.payload, (HeaderValueParam) obj);
            case 11:
                BottomSheetState bottomSheetState = (BottomSheetState) this.owner;
                State state = (MutableState) this.payload;
                MotionEvent motionEvent = (MotionEvent) obj;
                // Consumes the touch only when the sheet is not hidden and the touch is above the
                // y limit held in state; for example, with a limit of 300, y = 120 is consumed and
                // y = 450 is not.
                int i = (BottomSheetValue) bottomSheetState.swipeableState.currentValue.getValue() != BottomSheetValue.Hidden ? 1 : 0;
                if (motionEvent.getY() < ((Number) state.getValue()).intValue()) {
                    z2 = true;
                }
                return Boolean.valueOf(i != 0 && z2);
            case 12:
                BindingNotifier bindingNotifier = (BindingNotifier) this.owner;
                BindingDescriptor bindingDescriptor = (BindingDescriptor) this.payload;
                Unit unitArg = (Unit) obj;
                // Forwards a binding event for the descriptor and returns whatever the listener
                // returns.
                return bindingNotifier.listener.invoke(new BindingEvent(bindingDescriptor));
            case 13:
                DonationAdapter donationAdapter = (DonationAdapter) this.owner;
                DonationUI donationUI = (DonationUI) this.payload;
                Unit unitArg2 = (Unit) obj;
                donationAdapter.presenter.invoke(new DonationSelectedEvent(donationUI));
                return Unit.INSTANCE;
            case 14:
                r_2 typeToken = (r_2) this.owner;
                BindingRegistry bindingRegistry = (BindingRegistry) this.payload;
                BankAccountParts parts = (BankAccountParts) obj;
                TypeMatcher matcher = (TypeMatcher) parts.first;
                // When the matcher already accepts the type token, the parts are returned
                // unchanged; otherwise the first registered binding that fits is searched for.
                if (!matcher.matches(typeToken)) {
                    Iterator it = ((ArrayList) bindingRegistry.bindings).iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        BindingEntry entry = (BindingEntry) next;
                        // A binding fits when its key type accepts the token and its bound type
                        // passes the matcher; the first fit in list order wins.
                        if (entry.key.descriptor.getType().isAssignableFrom(typeToken) && matcher.matches(entry.value.binding.getType())) {
                            break;
                        }
                    }
                    BindingEntry found = (BindingEntry) next;
                    if (found != null) {
                        result = BankAccountParts.copyWith(parts, found);
                    }
                    // Returns null when no registered binding fits.
                    return result;
                }
                result = parts;
                return result;
            case 15:
                EarlyPayoutFragment earlyPayoutFragment = (EarlyPayoutFragment) this.owner;
                MissionsHistoryBinding missionsHistoryBinding = (MissionsHistoryBinding) this.payload;
                SportUI sportUI = (SportUI) obj;
                // Resets this shared static field to -1 before the sport changes.
                n4_2.b = -1L;
                SportTimeFilter sportTimeFilter = (SportTimeFilter) earlyPayoutFragment.binding.timeFilter;
                // The hour filter is reset to "ALL", and its state is copied into the view model
                // before the tab and sport are selected, so the new sport loads with the reset
                // filter.
                sportTimeFilter.setHour("ALL");
                EventsViewModel2 earlyPayoutViewModel = earlyPayoutFragment.getEarlyPayoutViewModel();
                boolean time = sportTimeFilter.getTime();
                String hour = sportTimeFilter.getHour();
                earlyPayoutViewModel.timeFilterEnabled = time;
                earlyPayoutViewModel.selectedHour = hour;
                ((SportTabFilter) missionsHistoryBinding.tabFilter).select(earlyPayoutFragment.getEarlyPayoutViewModel().selectedTab, false);
                earlyPayoutFragment.selectSport(sportUI.getId());
                earlyPayoutFragment.bindSportHeader(sportUI);
                return Unit.INSTANCE;
            default:
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) this.owner;
                DispatchTask dispatchTask = (DispatchTask) this.payload;
                Throwable throwable = (Throwable) obj;
                // On completion or failure, the pending task is removed from the handler so it
                // cannot run later.
                coroutineContextElement.handler.removeCallbacks(dispatchTask);
                return Unit.INSTANCE;
        }
    }
}
