package app.dao;

import androidx.room.RoomDatabase;

/**
 * The casino_navigation DAO (MeridianDatabase.navigationDao(), DependencyProvider 56; DataRefresher's repository):
 * the database and the casino_navigation insert adapter (RoomInsertAdapter 7), which DaoInsertAction 3 runs.
 */
public final class NavigationDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter adapter;

    public NavigationDao(RoomDatabase database) {
        this.database = database;
        this.adapter = new RoomInsertAdapter(7);
    }
}
