/*
 * Pairs a Room database with a new TypeConverters2 instance and a MultiTableInsertAdapter built
 * from this DAO with type code 18; it declares no methods.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class PaymentProviderDao {
    public final TypeConverters2 converters;
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertionAdapter;

    public PaymentProviderDao(RoomDatabase _db) {
        this.converters = new TypeConverters2();
        this.database = _db;
        this.insertionAdapter = new MultiTableInsertAdapter(this, 18);
    }
}
