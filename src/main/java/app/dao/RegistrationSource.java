package app.dao;

import androidx.room.RoomDatabase;

/**
 * The Room DAO of the registration_configuration table (MeridianDatabase.registrationSource()); its
 * inserts run through DaoInsertAction's default branch.
 */
public final class RegistrationSource {
    public final RoomDatabase db;
    public final MultiTableInsertAdapter adapter;

    public RegistrationSource(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.adapter = new MultiTableInsertAdapter(9);
    }
}
