/*
 * Pairs a Room database with a RoomInsertAdapter that is handed this store instance and a fixed
 * integer.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class SportEventStore {

    public final RoomDatabase database;
    public final RoomInsertAdapter insertAdapter;

    /**
     * Field initializers run before the constructor body, so converters is already set when the
     * adapter receives this.
     */
    public final TypeConverters2 converters = new TypeConverters2();

    public SportEventStore(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new RoomInsertAdapter(this, 25);
    }
}
