/*
 * Writes a list of game models through one of two GameDao adapters on the given connection and
 * returns the ids list the adapter reports.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class InsertListLambda implements Function1 {
    public final int mode;
    public final GameDao owner;
    public final List action;

    public InsertListLambda(GameDao gameDao, List list, int i) {
        this.mode = i;
        this.owner = gameDao;
        this.action = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Mode 0 uses the update adapter's insertAndReturnIdsList; every other mode uses the
        // insert adapter.
        switch (i) {
            case 0:
                return this.owner.__updateAdapterOfGameModel.insertAndReturnIdsList(connection, (Collection) this.action);
            default:
                return this.owner.__insertAdapterOfGameModel.insertAndReturnIdsList(connection, (Collection) this.action);
        }
    }
}
