/*
 * Holds a Room database alongside a RoomInsertAdapter that the constructor creates with the
 * argument 12.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;
    public final RoomInsertAdapter adapter;

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new RoomInsertAdapter(12);
    }
}
