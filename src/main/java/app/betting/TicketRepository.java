/*
 * Runs ticket reads and writes against the TicketDao held by a store of type
 * app.repository.TicketRepository, and publishes ids on that store's flows. Suspending methods
 * return the DAO result, Unit or COROUTINE_SUSPENDED, and callers resume through their
 * continuation. Ticket updates and deletes run inside a Room transaction through
 * TicketDispatchLambda variants. Single-query calls use performSuspending with explicit read-only
 * and transaction flags. The store is either passed to the constructor or, in the protected
 * constructor, is the object itself.
 */
package app.betting;

import app.auth.TicketRemoteDataSource;
import app.casino4.DatabaseQuery;
import app.dao.TicketDao;
import app.dao.ConnectionError;
import app.dao.TicketDaoAction;
import app.dao.TicketDispatchLambda;

import be.evvaria.meridianbet.core.room.model.TicketModel;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import result.Success;
import androidx.room.util.DBUtil;

public class TicketRepository {
    public final TicketRemoteDataSource service;
    /**
     * Every method reaches the DAO or the flows through this store, so a null store fails on first
     * use.
     */
    public final app.repository.TicketRepository store;

    /**
     * The store's own form: DependencyProvider 18 builds the store (app.repository.TicketRepository), which the DI
     * hands out as this repository too, so the store is itself and holds no remote service.
     */
    protected TicketRepository() {
        this.store = (app.repository.TicketRepository) this;
        this.service = null;
    }

    public TicketRepository(app.repository.TicketRepository ticketLocalDataSource, TicketRemoteDataSource ticketRemoteDataSource) {
        this.store = ticketLocalDataSource;
        this.service = ticketRemoteDataSource;
    }

    /**
     * Publishes a fresh random UUID string on the store's items flow, so each call emits a
     * different id.
     * Returns the suspension marker while the emit is still suspended, so the caller suspends too; else Unit.
     */
    public static Object emitNewId(TicketRepository ticketRepository, Continuation baseContinuation) {
        String uuid = UUID.randomUUID().toString();
        Object objEmit = ticketRepository.store.getItemsFlow().emit(new Success(uuid, false), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objEmit == coroutineSingletons ? objEmit : Unit.INSTANCE;
    }

    /**
     * Publishes the given id on the totals flow and returns Unit once the emit is done, or the
     * suspension marker while it is still suspended.
     */
    public final Object emitId(String id, Continuation baseContinuation) {
        Object objEmit = this.store.getTotalsFlow().emit(new Success(id, false), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objEmit == coroutineSingletons ? objEmit : Unit.INSTANCE;
    }

    public final Object refreshCache(Continuation baseContinuation) {
        app.repository.TicketRepository ticketLocalDataSource = this.store;
        // Runs ConnectionError variant 27 in a write transaction and reduces the result to Unit
        // unless the call suspended.
        Object objE = DBUtil.performSuspending(ticketLocalDataSource.ticketDao.database, false, true, new ConnectionError(27), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (objE != coroutineSingletons) {
            objE = unitValue;
        }
        return objE == coroutineSingletons ? objE : unitValue;
    }

    public final Object clearCache(Continuation<? super TicketModel> baseContinuation) {
        // Runs ConnectionError variant 26 on a read-only, non-transactional connection. It returns
        // the query's value, typed for a TicketModel continuation, or the suspension marker.
        final TicketDao casinoDatabaseDaos = this.store.ticketDao;
        return DBUtil.performSuspending(casinoDatabaseDaos.database, true, false, (kotlin.jvm.functions.Function1) new ConnectionError(casinoDatabaseDaos, 26), baseContinuation);
    }

    public final Object insertEntry(final String str, Continuation baseContinuation) {
        // Runs a read-only lookup keyed by the given string through DatabaseQuery variant 13 and
        // returns the query's value as is.
        final TicketDao casinoDatabaseDaos = this.store.ticketDao;
        return DBUtil.performSuspending(casinoDatabaseDaos.database, true, false, new DatabaseQuery(str, casinoDatabaseDaos, 13), baseContinuation);
    }

    public final Object updateEntry(final String str, Continuation<? super TicketModel> baseContinuation) {
        // Runs a read-only query keyed by the string through TicketDaoAction variant 0, and the
        // caller is resumed with a TicketModel.
        final TicketDao casinoDatabaseDaos = this.store.ticketDao;
        return DBUtil.performSuspending(casinoDatabaseDaos.database, true, false, new TicketDaoAction(str, casinoDatabaseDaos, 0), baseContinuation);
    }

    public final Object removeEntry(String str, Continuation baseContinuation) {
        // Runs a statement bound to the string, DatabaseQuery variant 15, in a write transaction.
        // Only Unit or the suspension marker is returned.
        app.repository.TicketRepository ticketLocalDataSource = this.store;
        Object objE = DBUtil.performSuspending(ticketLocalDataSource.ticketDao.database, false, true, new DatabaseQuery(str, 15), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (objE != coroutineSingletons) {
            objE = unitValue;
        }
        return objE == coroutineSingletons ? objE : unitValue;
    }

    public final Object addTicket(TicketModel ticketModel, Continuation baseContinuation) {
        // Hands the model to the store's insertTicket and drops its value, keeping only the
        // suspension marker if there is one.
        Object objInsertTicketEntity = this.store.insertTicket(ticketModel, baseContinuation);
        return objInsertTicketEntity == CoroutineSingletons.COROUTINE_SUSPENDED ? objInsertTicketEntity : Unit.INSTANCE;
    }

    public final Object updateTicket(TicketModel ticketModel, Continuation baseContinuation) {
        // performInTransactionSuspending wraps the whole lambda, so its DAO steps commit or roll
        // back together. This method uses variant 0, and deleteTicket uses variant 2.
        final TicketDao casinoDatabaseDaos = this.store.ticketDao;
        Object objD = DBUtil.performInTransactionSuspending(casinoDatabaseDaos.database, new TicketDispatchLambda(casinoDatabaseDaos, ticketModel, null, 0), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (objD != coroutineSingletons) {
            objD = unitValue;
        }
        return objD == coroutineSingletons ? objD : unitValue;
    }

    public final Object deleteTicket(TicketModel ticketModel, Continuation baseContinuation) {
        // Follows the same transactional path as updateTicket, with TicketDispatchLambda variant
        // 2.
        final TicketDao casinoDatabaseDaos = this.store.ticketDao;
        Object objD = DBUtil.performInTransactionSuspending(casinoDatabaseDaos.database, new TicketDispatchLambda(casinoDatabaseDaos, ticketModel, null, 2), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (objD != coroutineSingletons) {
            objD = unitValue;
        }
        return objD == coroutineSingletons ? objD : unitValue;
    }
}
