/*
 * Holds the Room database, a TypeConverters2 instance and a RoomInsertAdapter built from this DAO
 * with the value 16.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class EventFeaturedDao_Impl extends EventFeaturedDao {
    public final RoomInsertAdapter adapter;
    public final TypeConverters2 converter = new TypeConverters2();
    public final RoomDatabase database;

    public EventFeaturedDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new RoomInsertAdapter(this, 16);
    }
}
