package app.repository;

import android.content.Context;

import be.evvaria.meridianbet.core.room.MeridianDatabase;

import prefs.PreferencesDataSource;

/**
 * Holds a context, the database and a PreferencesDataSource together; the fields are final and set only here.
 */
public final class LocalAccountStore {
    public final Context context;
    public final MeridianDatabase database;
    public final PreferencesDataSource repository;

    public LocalAccountStore(Context context, MeridianDatabase database, PreferencesDataSource repository) {
        this.context = context;
        this.database = database;
        this.repository = repository;
    }
}
