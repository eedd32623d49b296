/*
 * When invoked with a SQLiteConnection, sets the favourite flag of the casino_games row with
 * gameId and returns Unit.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FavouriteUpdateLambda implements Function1 {
    public final boolean favourite;
    public final int gameId;

    public FavouriteUpdateLambda(boolean favourite, int gameId) {
        this.favourite = favourite;
        this.gameId = gameId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The flag is written as an integer, 1 for true and 0 for false. If no row has this id,
        // the single step changes nothing and no error is raised.
        int favouriteValue = this.favourite ? 1 : 0;
        int id = this.gameId;
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE casino_games SET favourite = ? where id = ?");
        try {
            prepare.bindLong(1, (long) favouriteValue);
            prepare.bindLong(2, (long) id);
            prepare.step();
        } finally {
            prepare.close();
        }
        return Unit.INSTANCE;
    }
}
