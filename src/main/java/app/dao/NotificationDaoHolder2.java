/*
 * Holds a Room database, a converters instance and one insert adapter. The adapter receives this
 * holder and a fixed argument, and converters is already set when it does.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class NotificationDaoHolder2 {
    public final RoomDatabase database;

    public final MultiTableInsertAdapter dao;

    public final TypeConverters2 converters = new TypeConverters2();

    public NotificationDaoHolder2(RoomDatabase database) {
        this.database = database;
        dao = new MultiTableInsertAdapter(this, 0);
    }
}
