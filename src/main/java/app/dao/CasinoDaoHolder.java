package app.dao;

import androidx.room.RoomDatabase;

public final class CasinoDaoHolder {
    public final RoomDatabase database;
    public final RoomInsertAdapter dao;

    public CasinoDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Argument 4 selects the adapter behaviour; PromoDaoHolder builds the same class with 23.
        this.dao = new RoomInsertAdapter(4);
    }
}
