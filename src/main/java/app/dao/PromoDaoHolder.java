/*
 * Pairs a Room database with a RoomInsertAdapter built with 23, which DaoInsertAction type 14 uses
 * to insert rows and return their ids.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class PromoDaoHolder {
    public final RoomDatabase database;
    public final RoomInsertAdapter dao;

    public PromoDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new RoomInsertAdapter(23);
    }
}
