/*
 * Keeps the Room database with a RoomInsertAdapter built from the value 28.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class ListDao_Impl {
    public final RoomDatabase database;
    public final RoomInsertAdapter adapter;

    public ListDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.adapter = new RoomInsertAdapter(28);
    }
}
