/*
 * Pairs a Room database with a MultiTableInsertAdapter built with 7, whose id-returning insert
 * DaoInsertAction type 27 calls.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class NotificationDaoHolder {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter dao;

    public NotificationDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new MultiTableInsertAdapter(7);
    }
}
