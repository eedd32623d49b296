package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

/**
 * Holds the database, its own TypeConverters2 instance and a multi-table insert adapter built with
 * kind 5.
 */
public final class EventDao {
    public final TypeConverters2 converters = new TypeConverters2();
    public final RoomDatabase database;
    public final MultiTableInsertAdapter runner;

    public EventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new MultiTableInsertAdapter(this, 5);
    }
}
