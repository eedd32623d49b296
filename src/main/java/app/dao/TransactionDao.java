/*
 * Holds a Room database, a TypeConverters2 instance read by the bank configuration query, and a
 * RoomInsertAdapter built with this DAO and 3.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class TransactionDao {
    public final TypeConverters2 converters = new TypeConverters2();
    public final RoomDatabase database;
    public final RoomInsertAdapter runner;

    public TransactionDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new RoomInsertAdapter(this, 3);
    }
}
