/*
 * Keeps a Room database handle together with a MultiTableInsertAdapter created once per instance
 * from a fixed integer.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class SportEventDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertAdapter;

    public SportEventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiTableInsertAdapter(8);
    }
}
