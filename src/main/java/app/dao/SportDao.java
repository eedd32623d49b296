package app.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database and an insert adapter built with kind 22.
 */
public final class SportDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter runner;

    public SportDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new RoomInsertAdapter(22);
    }

    /** The database, as the repository flow bodies name it (dao.db). */
    public RoomDatabase getDb() {
        return this.database;
    }
}
