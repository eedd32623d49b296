package app.betting;

import java.util.List;

import auth.LimitsService;

import common.UnitValue;

import continuation.BaseContinuation;

import app.dao.GameDao;

import flow.InsertBlock;

import app.repository.GameWriter;

import storage.DatabaseQuery;

import suspension.SuspendMarker;

import androidx.room.util.DBUtil;

/**
 * Loads and saves game batches. The limits service is held but not used here.
 */
public final class BatchRepository {
    public final GameWriter batch;
    public final LimitsService limits;

    public BatchRepository(GameWriter gameWriter, LimitsService limitsService) {
        this.batch = gameWriter;
        this.limits = limitsService;
    }

    public final Object loadBatch(long id, BaseContinuation continuation) {
        // Loads by id inside a read-only transaction.
        return DBUtil.performSuspending(this.batch.gameQueries.database, true, false, new DatabaseQuery(id, 16), continuation);
    }

    public final Object saveBatch(List list, BaseContinuation continuation) {
        GameDao gameDao = this.batch.gameQueries;
        // The whole batch is inserted in one transaction, so a failure leaves no partial batch.
        Object result = DBUtil.performInTransactionSuspending(gameDao.database, new InsertBlock(gameDao, list, null, 11), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Returns only the suspension marker or Unit, never the insert result.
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
