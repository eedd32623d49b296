/*
 * Holds a Room database and a RoomInsertAdapter built with 4. It writes a list through a
 * DaoInsertAction of type 0, which calls back into this holder's dao on the transaction's
 * connection.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CasinoDaoHolder {
    public final RoomDatabase database;
    public final RoomInsertAdapter dao;

    public CasinoDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new RoomInsertAdapter(4);
    }

    /** Writes the rows in one transaction (a suspend function for Kotlin callers). */
    public final Object insertList(List list, Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, new DaoInsertAction(0, this, list), continuation);
    }
}
