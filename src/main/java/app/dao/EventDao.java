/*
 * Wraps Room reads and writes on promo headers as suspending calls. Each method hands a block to
 * DBUtil.performSuspending with the DAO's database, and the block runs on the SQLiteConnection
 * Room provides. The delete and the insert run writable inside a transaction, while the lookup
 * runs read-only without one. The insert relies on the MultiTableInsertAdapter built in the
 * constructor, which receives this DAO.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.PromoHeaderRoom;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import converters.TypeConverters2;

public final class EventDao {
    public final TypeConverters2 converters = new TypeConverters2();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter runner;

    public EventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new MultiTableInsertAdapter(this, 5);
    }

    /** Deletes the stored promo headers of one source (PromoRepository.updateStatus: PromoHomeLoader replaces the main promos). */
    public final Object updateStatus(int src, Continuation<? super Unit> continuation) {
        // The flags ask Room for a writable connection inside a transaction, so the delete commits
        // or rolls back as a unit.
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM promo_header WHERE src = ?");
            try {
                // src fills the single placeholder, and one step runs the DELETE; rows of other
                // sources stay untouched.
                statement.bindLong(1, src);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The stored promo header of this primary key, or null (DaoInsertAction 24). */
    public final Object findPromoHeader(String primaryKey, Continuation<? super PromoHeaderRoom> continuation) {
        return DBUtil.performSuspending(this.database, true, false, new DaoInsertAction(24, primaryKey, this), continuation);
    }

    /** Stores the promo headers in one write transaction. */
    public final Object insertPromoHeaders(List<PromoHeaderRoom> list, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.runner.insert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
    }
}
