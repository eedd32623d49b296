/*
 * Keeps the Room database passed to the constructor and creates, once per instance, three adapters
 * held in fields named for insert, update and delete; the numeric arguments are passed through
 * unchanged.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class GameDao {
    public final SportEventUpdateAdapter __deleteAdapterOfGameModel;
    public final MultiTableInsertAdapter __insertAdapterOfGameModel;
    public final MultiTableInsertAdapter __updateAdapterOfGameModel;
    public final RoomDatabase __db;

    public GameDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfGameModel = new MultiTableInsertAdapter(11);
        this.__updateAdapterOfGameModel = new MultiTableInsertAdapter(12);
        new SportEventUpdateAdapter(1);
        this.__deleteAdapterOfGameModel = new SportEventUpdateAdapter(2);
    }

}
