/*
 * Holds a Room database, a converters instance and one insert adapter built with this holder and a
 * fixed argument. The converters field is set before the adapter receives the holder.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class PromotionDaoHolder {
    public final RoomDatabase database;

    public final RoomInsertAdapter dao;

    public final TypeConverters2 converters = new TypeConverters2();

    public PromotionDaoHolder(RoomDatabase database) {
        this.database = database;
        dao = new RoomInsertAdapter(this, 9);
    }

}
