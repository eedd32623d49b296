/*
 * Deletes the casino_providers rows that match one page id and one provider id when invoked with
 * an open SQLite connection, then returns Unit.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CasinoProviderDeleteTask implements Function1 {
    public final int pageId;
    public final int providerId;

    public CasinoProviderDeleteTask(int pageId, int providerId) {
        this.pageId = pageId;
        this.providerId = providerId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = pageId;
        int i2 = providerId;
        // The argument must be a SQLiteConnection; any other object fails the cast before a
        // statement is prepared.
        SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("DELETE FROM casino_providers where pageId = ? AND providerId = ?");
        try {
            prepare.bindLong(1, i);
            prepare.bindLong(2, i2);
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }
}
