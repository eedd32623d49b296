/*
 * Holds a Room database and two insert adapters. Each adapter is built once from its own fixed
 * constructor argument and is never replaced afterward.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class DeleteDaoHolder {
    public final RoomDatabase database;

    public final MultiTableInsertAdapter firstDao;

    public final MultiTableInsertAdapter secondDao;

    public DeleteDaoHolder(RoomDatabase database) {
        this.database = database;
        this.firstDao = new MultiTableInsertAdapter(1);
        this.secondDao = new MultiTableInsertAdapter(2);
    }
}
