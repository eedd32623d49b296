package app.dao;

import androidx.room.RoomDatabase;

public final class BannerDaoHolder {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter dao;

    public BannerDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Argument 6 picks the adapter variant; NotificationDaoHolder builds the same adapter
        // class with 7.
        this.dao = new MultiTableInsertAdapter(6);
    }
}
