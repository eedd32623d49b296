/*
 * Holds a Room database and one insert adapter built once from a fixed argument.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class VirtualEventDaoHolder {
    public final RoomDatabase database;

    public final RoomInsertAdapter dao;

    public VirtualEventDaoHolder(RoomDatabase database) {
        this.database = database;
        dao = new RoomInsertAdapter(11);
    }
}
