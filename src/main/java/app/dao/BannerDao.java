package app.dao;

import androidx.room.RoomDatabase;

/**
 * The casino_games DAO (MeridianDatabase.bannerDao(), DependencyProvider 58; DataRefresher's navigationStore):
 * the database and the casino_games insert adapter (RoomInsertAdapter 6), which DaoInsertAction 2 runs.
 */
public final class BannerDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter adapter;

    public BannerDao(RoomDatabase database) {
        this.database = database;
        this.adapter = new RoomInsertAdapter(6);
    }
}
