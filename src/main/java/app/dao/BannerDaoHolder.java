/*
 * Runs writes on the promo_static table of a Room database. deleteAll issues a DELETE statement,
 * and insertAll hands the list to a MultiTableInsertAdapter built with 6. Both go through
 * DBUtil.performSuspending as a non-read-only block inside a transaction. Each passes the caller's
 * Continuation on so Kotlin code can suspend on it, and each completes with Unit.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BannerDaoHolder {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter dao;

    public BannerDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new MultiTableInsertAdapter(6);
    }

    /** Deletes every stored promo_static row (PromoRepository.deleteAll). */
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM promo_static");
            // The finally closes the prepared statement even when step throws, so a failed delete
            // leaves no open statement.
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Stores the rows through the promo_static insert in one write transaction (PromoRepository.savePromos). */
    public final Object insertAll(List<?> list, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            this.dao.insert(connection, list);
            return Unit.INSTANCE;
        }, continuation);
    }
}
