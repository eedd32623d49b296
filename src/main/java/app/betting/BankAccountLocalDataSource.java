/*
 * Bank account work goes through Room's performSuspending on the database of the delegate cast to
 * BankAccountDao. fetchStatus runs a query object read-only and outside a transaction. saveList
 * inserts a list inside a transaction and reduces the outcome to Unit or the suspension marker.
 */
package app.betting;

import java.util.List;

import auth.PaymentCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dao.BankAccountDao;

import app.dispatch3.DispatchAdapter;

import app.database.queries.QueryDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;

/**
 * Reads and writes the stored bank accounts (the bank_account table) through the delegate, which must be a BankAccountDao.
 */
public final class BankAccountLocalDataSource {
    public final DispatchAdapter session;
    public final PaymentCollector gateway;

    public BankAccountLocalDataSource(DispatchAdapter dispatchAdapter, PaymentCollector paymentCollector) {
        this.session = dispatchAdapter;
        this.gateway = paymentCollector;
    }

    /**
     * Read-only, with no transaction. The result is whatever the query object returns, or
     * COROUTINE_SUSPENDED.
     */
    public final Object fetchStatus(Continuation continuation) {
        return DBUtil.performSuspending(((BankAccountDao) this.session.delegate).database, true, false, new QueryDispatcher(12), continuation);
    }

    public final Object saveList(List list, Continuation continuation) {
        BankAccountDao promoDao = (BankAccountDao) this.session.delegate;
        // Writable and inside a transaction, so the runner's insert of the whole list commits as
        // one unit or rolls back if it throws.
        Object result = DBUtil.performSuspending(promoDao.database, false, true, connection -> {
            promoDao.runner.insert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // Any finished outcome becomes Unit. COROUTINE_SUSPENDED is passed back unchanged so the
        // caller suspends too.
        if (result != suspended) {
            result = unitValue;
        }
        if (result != suspended) {
            result = unitValue;
        }
        if (result == suspended) {
            return result;
        }
        return unitValue;
    }
}
