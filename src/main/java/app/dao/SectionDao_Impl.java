/*
 * Keeps the Room database, a TypeConverters2 instance and a RoomInsertAdapter built from this DAO
 * with the value 5.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class SectionDao_Impl {
    public final RoomDatabase database;
    public final RoomInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();

    public SectionDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new RoomInsertAdapter(this, 5);
    }
}
