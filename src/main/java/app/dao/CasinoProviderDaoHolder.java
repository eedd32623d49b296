/*
 * Holds a Room database together with one insert adapter built from a fixed constructor argument.
 * Both are set once at construction and never replaced.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class CasinoProviderDaoHolder {
    public final RoomDatabase database;

    public final MultiTableInsertAdapter dao;

    public CasinoProviderDaoHolder(RoomDatabase database) {
        this.database = database;
        dao = new MultiTableInsertAdapter(15);
    }
}
