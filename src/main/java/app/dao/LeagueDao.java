/*
 * Holds a Room database and a RoomInsertAdapter built with 1; the class itself runs no queries.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class LeagueDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter runner;

    public LeagueDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new RoomInsertAdapter(1);
    }
}
