/*
 * Holds a Room database and one insert adapter built once from a fixed argument.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class ProviderDaoHolder {
    public final RoomDatabase database;

    public final RoomInsertAdapter dao;

    public ProviderDaoHolder(RoomDatabase database) {
        this.database = database;
        dao = new RoomInsertAdapter(10);
    }
}
