/*
 * Inserts a list of items through one of an owner's two insert adapters, chosen by mode, when
 * invoked with a SQLite connection, then returns Unit.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertAllTask implements Function1 {
    public final int mode;
    public final TicketDao owner;

    public final List items;

    public InsertAllTask(TicketDao owner, List items, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 selects the primary adapter; every other value, including negatives, selects the
        // secondary one.
        switch (mode) {
            case 0:
                this.owner.primaryInsertAdapter.insert((SQLiteConnection) obj, (Iterable) this.items);
                return Unit.INSTANCE;
            default:
                this.owner.secondaryInsertAdapter.insert((SQLiteConnection) obj, (Iterable) this.items);
                return Unit.INSTANCE;
        }
    }
}
