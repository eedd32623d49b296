/*
 * Reads and writes sports through the game DAO's database using Room's performSuspending.
 * loadBatch reads one sport by id. fetchAll maps every row of the sport table into a SportModel.
 * saveBatch inserts a list. The reads run read-only without a transaction; the write runs in a
 * transaction so the list is stored as one unit.
 */
package app.betting;

import java.util.List;

import auth.LimitsService;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dao.GameDao;

import app.dao.InsertListLambda;

import app.repository.GameWriter;

import app.storage.DatabaseQuery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import be.evvaria.meridianbet.core.room.model.SportModel;
import java.util.ArrayList;

public final class BatchRepository {
    public final GameWriter batch;
    public final LimitsService limits;

    public BatchRepository(GameWriter gameWriter, LimitsService limitsService) {
        this.batch = gameWriter;
        this.limits = limitsService;
    }

    /**
     * The id is handed to a query object. The result is the SportModel it yields, or
     * COROUTINE_SUSPENDED.
     */
    public final Object loadBatch(long id, Continuation<? super SportModel> continuation) {
        return DBUtil.performSuspending(this.batch.getGameQueries().__db, true, false, new DatabaseQuery(id, 16), continuation);
    }

    public final Object saveBatch(List list, Continuation continuation) {
        GameDao gameDao = this.batch.getGameQueries();
        // Writable and inside a transaction, so either the whole list is inserted or, if the
        // insert throws, none of it is.
        Object result = DBUtil.performSuspending(gameDao.__db, false, true, new InsertListLambda(gameDao, list, 1), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // Any finished result collapses to Unit while COROUTINE_SUSPENDED is kept, so callers see
        // only Unit or the suspension marker.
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

    /** Every stored sport (empty until the first sports sync); AppInitializer starts by it. */
    public final Object fetchAll(Continuation<? super List<SportModel>> continuation) {
        return DBUtil.performSuspending(this.batch.getGameQueries().__db, true, false, connection -> {
            // The statement is closed in finally, so it is released after the last row and also
            // when a column lookup throws midway.
            SQLiteStatement stmt = connection.prepare("SELECT * FROM sport");
            try {
                List<SportModel> result = new ArrayList<>();
                while (stmt.step()) {
                    // Each row gets a new model built with zero, empty and false values. Every
                    // column is then copied in through its setter.
                    SportModel sport = new SportModel(0L, "", 0, 0L, 0L, false, false, false, false, false, 0L);
                    // getColumnIndexOrThrow throws when a named column is absent, which aborts the
                    // whole read rather than skipping that field.
                    sport.setId(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")));
                    sport.setName(stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name")));
                    // Integer columns are read as long and narrowed with an int cast. A value past
                    // int range wraps: a stored 4294967301 reads as 5.
                    sport.setEventCount((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventCount")));
                    sport.setLiveOrderIndex((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveOrderIndex")));
                    sport.setStandardOrderIndex((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "standardOrderIndex")));
                    // Boolean columns are stored as integers: any non-zero value reads as true and
                    // 0 as false.
                    sport.setShowStandardSport(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showStandardSport")) != 0);
                    sport.setStandardActive(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "standardActive")) != 0);
                    sport.setLiveActive(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveActive")) != 0);
                    sport.setOnlyOutrightLive(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "onlyOutrightLive")) != 0);
                    sport.setOnlyOutrightStandard(stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "onlyOutrightStandard")) != 0);
                    sport.setTotalEventCount((int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "totalEventCount")));
                    result.add(sport);
                }
                // An empty table gives an empty list, never null.
                return result;
            } finally {
                stmt.close();
            }
        }, continuation);
    }
}
