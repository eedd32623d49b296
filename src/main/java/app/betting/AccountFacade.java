/*
 * Joins the account remote service with the local account store. Posts with a map body go through
 * the service. The stored account is read in a read-only database pass. An account is saved after
 * its currency code and automatic cash-out flag are copied into session values. Success values are
 * emitted into the store's state flows. The getters and post methods are extra names for the same
 * two fields or for the static send, so both names reach the same code.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dao.ConnectionError;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.repository.AccountRepository;

import service.AccountService;

import result.Success;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;

import java.util.HashMap;
import java.util.UUID;

public final class AccountFacade {
    public final AccountService repository;
    public final AccountRepository store;

    public AccountFacade(AccountService accountService, AccountRepository accountRepository) {
        this.repository = accountService;
        this.store = accountRepository;
    }

    /**
     * Calls the service's send with the third argument fixed to false; postWithMap and
     * postSumSubApplicant both come through here.
     */
    public static Object send(AccountFacade accountFacade, HashMap hashMap, String str, Continuation continuation) {
        return accountFacade.repository.send(hashMap, str, false, continuation);
    }

    public final Object loadAll(Continuation<? super MyAccountModel> continuation) {
        // Runs read-only and outside a transaction on the store's database. It returns what the
        // query object yields, or COROUTINE_SUSPENDED when the read suspends.
        return DBUtil.performSuspending(this.store.accountQueries.database, true, false, (kotlin.jvm.functions.Function1) new ConnectionError(8), continuation);
    }

    /** The account's local store (my_account), as the stored-account flows read it (EventStore.repositories.accountRepository). */
    public final AccountRepository getAccountRepository() {
        return store;
    }

    /** The account endpoints' remote source, as MyAccountFetcher reads it. */
    public final AccountService getAccountSource() {
        return repository;
    }

    /** The account endpoints' remote source, as LimitRequestBuilder reads it (limitApi.api). */
    public final AccountService getApi() {
        return repository;
    }

    /** The stored account, under the name RemoteDataSource reads it by (= loadAll). */
    public final Object getLoadedMyAccount(Continuation<? super MyAccountModel> continuation) {
        return loadAll(continuation);
    }

    /** Posts the map to the address (RemoteDataSource's name for the static send). */
    public final Object postWithMap(HashMap<String, Object> map, String url, Continuation<? super result.Result2<? extends HashMap<String, Object>>> continuation) {
        return send(this, map, url, continuation);
    }

    /** Posts the SumSub applicant to the address (UpdateSettingsUseCase's name for the static send). */
    public final Object postSumSubApplicant(HashMap<String, Object> map, String url, Continuation<? super result.Result2<? extends HashMap<String, Object>>> continuation) {
        return send(this, map, url, continuation);
    }

    public final Object updateAccount(MyAccountModel myAccountModel, Continuation continuation) {
        // The currency code falls back to the empty string when the balances, their currency or
        // the alphabetic code is null.
        String str = "";
        AccountBalancesModel accountBalancesModel = myAccountModel.getBalances();
        CurrencyModel accountCurrencyModel;
        // For example, balances whose currency code is EUR leave str as EUR, while an account with
        // null balances keeps str empty.
        if (!(accountBalancesModel == null || (accountCurrencyModel = accountBalancesModel.getCurrency()) == null)) {
            String str2 = accountCurrencyModel.getAlphabeticCode();
            if (str2 != null) {
                str = str2;
            }
        }
        // Session values are written before saveAccount runs, so they change even when the save
        // suspends or throws.
        config.SessionValues.currencyCode = str;
        config.SessionValues.automaticCashOut = myAccountModel.getEnableAutomaticCashOut();
        return this.store.saveAccount(myAccountModel, continuation);
    }

    /**
     * Emits the given success into the store's dataState flow, then returns Unit.
     */
    public final Unit emitEvent(Success success, Continuation continuation) {
        AccountRepository accountRepository = this.store;
        accountRepository.dataState.emit(success, continuation);
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    /**
     * Emits into the store's errorState flow: a Success holding a new random UUID string when
     * enabled, otherwise a Success holding null.
     */
    public final Unit emitSession(boolean enabled, Continuation continuation) {
        MutableStateFlow sessionFlow = this.store.errorState;
        if (enabled) {
            // A fresh UUID gives each enabled emission a different payload. A MutableStateFlow
            // does not re-deliver a value equal to the one it already holds.
            sessionFlow.emit(new Success(UUID.randomUUID().toString(), false), continuation);
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        } else {
            sessionFlow.emit(new Success(null, false), continuation);
            CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
