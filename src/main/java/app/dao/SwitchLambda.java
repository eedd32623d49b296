/*
 * Routes one Function1 call to an action chosen by caseIndex. The database kinds cast the argument
 * to a SQLiteConnection and hand the payload to an adapter held by the owner. The UI kinds react
 * to typed text or a button click. Owner and payload are untyped and cast per case, so a
 * mismatched pair fails with ClassCastException only when invoked.
 */
package app.dao;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import app.donation.DonationAdapter;
import app.donation.DonationSelectedEvent;
import app.ui.limit.LimitInputView;
import app.ui.limit.OnTextChanged;
import app.ui2.ViewUtils;
import app.viewbinding.LimitInputBinding;
import be.evvaria.meridianbet.core.modelui.DonationUI;
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI;
import be.evvaria.meridianbet.core.room.model.CurrentLimitModel;
import be.evvaria.meridianbet.core.room.model.TicketModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

// The app kinds: 0-6 (Room inserts and a delete of app DAOs; kind 1 is DatabaseTaskLambda's), 9 (a personal limit row's
// amount, LimitInputView as TextChangeCallback) and 13 (the donations list's donate button, DonationAdapter). Kinds 8, 11
// and 15 are in SwitchLambdaJobs.java and the library internals merged beside them in SwitchLambdaInternals.java (both
// left out of the build).
public final class SwitchLambda implements Function1 {
    /**
     * Chooses the branch in invoke; only 0 to 6, 9 and 13 are handled here.
     */
    public final int caseIndex;
    /**
     * Supplies the adapter, binding or adapter presenter that the branch uses; its type depends on
     * caseIndex.
     */
    public final Object owner;
    /**
     * Data the branch passes on: rows to write, the view being edited, or the chosen donation.
     */
    public final Object payload;

    public SwitchLambda(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // limitValue stays null unless case 9 parses a nonzero amount.
        Double limitValue = null;
        Object result = null;
        switch (this.caseIndex) {
            // Kinds 0 and 3 return the ids the insert adapter reports; the other database kinds
            // return Unit.
            case 0:
                ScanDao_Impl scanDao = (ScanDao_Impl) this.owner;
                List list = (List) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                MultiTableInsertAdapter multiTableInsertAdapter = scanDao.adapter;
                return multiTableInsertAdapter.insertAndReturnIdsList(connection, (Collection) list);
            case 1:
                GameDao gameDao = (GameDao) this.owner;
                ArrayList arrayList = (ArrayList) this.payload;
                SQLiteConnection connection1 = (SQLiteConnection) obj;
                // Deletes every GameModel in the list through the DAO's delete adapter in one
                // call.
                gameDao.__deleteAdapterOfGameModel.handleMultiple(connection1, arrayList);
                return Unit.INSTANCE;
            case 2:
                TicketDao casinoDatabaseDaos = (TicketDao) this.owner;
                TicketModel ticketModel = (TicketModel) this.payload;
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // Inserts a single ticket row rather than a list.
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
                paymentMethodDao.insertionAdapter.insert(connection5, (Iterable) list4);
                return Unit.INSTANCE;
            case 6:
                PaymentProviderDao paymentProviderDao = (PaymentProviderDao) this.owner;
                List list5 = (List) this.payload;
                SQLiteConnection connection6 = (SQLiteConnection) obj;
                paymentProviderDao.insertionAdapter.insert(connection6, (Iterable) list5);
                return Unit.INSTANCE;
            case 9:
                LimitInputBinding limitInputBinding = (LimitInputBinding) this.owner;
                LimitInputView limitInputView = (LimitInputView) this.payload;
                String str2 = (String) obj;
                // Regex.matches needs the whole input to match, so only the exact text "0" clears
                // the field, while "05" or "0.5" go on to the else branch.
                if (new Regex("^0").matches(str2)) {
                    limitInputBinding.input.setText("");
                } else {
                    LimitTransactionDataUI limitTransactionDataUI = limitInputView.getData();
                    // Creates an empty CurrentLimitModel when data exists but has no current
                    // value, so the step below has a model to write into; with no data at all,
                    // nothing is stored.
                    if ((limitTransactionDataUI != null ? limitTransactionDataUI.getCurrentValue() : null) == null) {
                        LimitTransactionDataUI limitTransactionDataUI2 = limitInputView.getData();
                        if (limitTransactionDataUI2 != null) {
                            limitTransactionDataUI2.setCurrentValue(new CurrentLimitModel());
                        }
                    }
                    LimitTransactionDataUI limitTransactionDataUI3 = limitInputView.getData();
                    if (limitTransactionDataUI3 != null) {
                        CurrentLimitModel currentValue = limitTransactionDataUI3.getCurrentValue();
                        if (currentValue != null) {
                            // A zero amount is stored as no value
                            if (ViewUtils.parseDouble(str2) != 0.0) {
                                // parseDouble is called again for the value that is stored.
                                limitValue = ViewUtils.parseDouble(str2);
                                result = limitValue;
                            }
                            currentValue.setValue(limitValue);
                        }
                    }
                    // The listener hears of every text that was not cleared, even when there was
                    // no data to store it in; the exact "0" case skips it.
                    Function1 function1 = limitInputView.getEvent();
                    if (function1 != null) {
                        function1.invoke(new OnTextChanged(str2));
                    }
                }
                return Unit.INSTANCE;
            case 13:
                DonationAdapter donationAdapter = (DonationAdapter) this.owner;
                DonationUI donationUI = (DonationUI) this.payload;
                Unit unitArg2 = (Unit) obj;
                // The click's Unit argument is ignored; the presenter receives the donation bound
                // to this lambda.
                donationAdapter.presenter.invoke(new DonationSelectedEvent(donationUI));
                return Unit.INSTANCE;
            default:
                // Any other index throws, with the index as the message.
                throw new IllegalArgumentException(String.valueOf(this.caseIndex));
        }
    }
}
