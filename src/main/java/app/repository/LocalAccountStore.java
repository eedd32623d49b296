package app.repository;

import android.content.Context;

import be.evvaria.meridianbet.core.room.MeridianDatabase;

import prefs.Painter;

/**
 * Holds a context, the database and a Painter together; the fields are final and set only here.
 */
public final class LocalAccountStore {
    public final Context context;
    public final MeridianDatabase database;
    public final Painter repository;

    public LocalAccountStore(Context context, MeridianDatabase database, Painter repository) {
        this.context = context;
        this.database = database;
        this.repository = repository;
    }
}
