/*
 * Keeps the Room database and a MultiTableInsertAdapter built from the value 10.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class ScanDao_Impl {
    public final MultiTableInsertAdapter adapter;
    public final RoomDatabase database;

    public ScanDao_Impl(RoomDatabase database2) {
        this.database = database2;
        this.adapter = new MultiTableInsertAdapter(10);
    }
}
