package app.dao;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is created and dropped; only the database reference is kept.
        new RoomInsertAdapter(12);
    }
}
