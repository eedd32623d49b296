package app.betting;

import be.evvaria.meridianbet.core.room.model.AccountBalancesModel;
import be.evvaria.meridianbet.core.room.model.CurrencyModel;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import common.UnitValue;

import continuation.BaseContinuation;

import app.dao.ConnectionError;

import app.channel.BetBuilderStateFlow;

import app.verification.ValidateFieldsContinuation;

import app.repository.AccountRepository;

import service.AccountService;

import session.SessionContinuation;

import result.Success;

import suspension.SuspendMarker;

import androidx.room.util.DBUtil;

import java.util.HashMap;
import java.util.UUID;

/**
 * Account operations that combine the remote account service with the local account repository.
 */
public final class AccountFacade {
    public final AccountService repository;
    public final AccountRepository store;

    public AccountFacade(AccountService accountService, AccountRepository accountRepository) {
        this.repository = accountService;
        this.store = accountRepository;
    }

    /**
     * Always passes false as the third argument to the service's send.
     */
    public static Object send(AccountFacade accountFacade, HashMap hashMap, String str, BaseContinuation continuation) {
        return accountFacade.repository.send(hashMap, str, false, continuation);
    }

    public final Object loadAll(BaseContinuation continuation) {
        // Reads the stored accounts inside a read-only transaction.
        return DBUtil.performSuspending(this.store.accountQueries.database, true, false, new ConnectionError(8), continuation);
    }

    public final Object updateAccount(MyAccountModel myAccountModel, BaseContinuation continuation) {
        // Defaults to the empty string when the balances, the currency or the code is null.
        String str = "";
        AccountBalancesModel accountBalancesModel = myAccountModel.getBalances();
        CurrencyModel accountCurrencyModel;
        if (!(accountBalancesModel == null || (accountCurrencyModel = accountBalancesModel.getCurrency()) == null)) {
            String str2 = accountCurrencyModel.getAlphabeticCode();
            if (str2 != null) {
                str = str2;
            }
        }
        // Stores the currency code and the auto cash-out setting in static fields before saving.
        // Any other code reading those fields sees them before the save finishes.
        com.bumptech.glide.e_2.a_5 = str;
        com.bumptech.glide.e_2.b = myAccountModel.getEnableAutomaticCashOut();
        return this.store.saveAccount(myAccountModel, continuation);
    }

    public final UnitValue emitEvent(Success success, ValidateFieldsContinuation continuation) {
        AccountRepository accountRepository = this.store;
        accountRepository.dataState.emit(success, continuation);
        // The suspension marker is read but not returned. This method always reports Unit.
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return UnitValue.INSTANCE;
    }

    public final UnitValue emitSession(boolean enabled, SessionContinuation continuation) {
        BetBuilderStateFlow sessionFlow = this.store.errorState;
        if (enabled) {
            // When enabled, it emits a new random UUID, so collectors see a distinct value on
            // every call. When disabled, it emits null.
            sessionFlow.emit(new Success(UUID.randomUUID().toString(), false), continuation);
            SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        } else {
            sessionFlow.emit(new Success(null, false), continuation);
            SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        }
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return UnitValue.INSTANCE;
    }
}
