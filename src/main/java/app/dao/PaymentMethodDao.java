/*
 * Ties a Room database to a new TypeConverters2 instance and a MultiTableInsertAdapter built from
 * this DAO with type code 17; it declares no methods.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class PaymentMethodDao {
    public final TypeConverters2 converters;
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertionAdapter;

    public PaymentMethodDao(RoomDatabase _db) {
        this.converters = new TypeConverters2();
        this.database = _db;
        this.insertionAdapter = new MultiTableInsertAdapter(this, 17);
    }
}
