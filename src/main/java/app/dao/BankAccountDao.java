/*
 * Holds a Room database and a RoomInsertAdapter built with 2; the class itself runs no queries.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class BankAccountDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter runner;

    public BankAccountDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.runner = new RoomInsertAdapter(2);
    }
}
