/*
 * Holds a Room database together with a new TypeConverters2 instance and an insert adapter built
 * from this cache with type 0; it declares no methods.
 */
package app.dao;

import androidx.room.RoomDatabase;

import converters.TypeConverters2;

public final class PaymentMethodCache {
    public final TypeConverters2 converters;
    public final RoomDatabase database;
    public final RoomInsertAdapter insertionAdapter;

    public PaymentMethodCache(RoomDatabase _db) {
        this.converters = new TypeConverters2();
        this.database = _db;
        this.insertionAdapter = new RoomInsertAdapter(this, 0);
    }
}
