/*
 * Holds a Room database alongside a MultiTableInsertAdapter that the constructor creates with the
 * argument 16.
 */
package app.dao;

import androidx.room.RoomDatabase;

public final class PaymentMethodStore {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter dao;

    public PaymentMethodStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new MultiTableInsertAdapter(16);
    }
}
