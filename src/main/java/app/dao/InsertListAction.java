/*
 * Joins a TicketSyncer and a list into a block that Room runs with a SQLiteConnection. The block
 * inserts the list through one of the syncer's two adapters and returns Unit.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertListAction implements Function1 {
    public final int type;
    public final TicketSyncer owner;
    public final List items;

    /**
     * Parameters come as owner, list, then type, unlike the field order.
     */
    public InsertListAction(TicketSyncer eventDaoImpl, List list, int type) {
        this.type = type;
        this.owner = eventDaoImpl;
        this.items = list;
    }

    @Override
    public final Object invoke(Object input) {
        // Type 0 uses secondaryAdapter; every other value uses primaryAdapter.
        switch (this.type) {
            case 0:
                this.owner.secondaryAdapter.insert((SQLiteConnection) input, (Iterable) this.items);
                return Unit.INSTANCE;
            default:
                this.owner.primaryAdapter.insert((SQLiteConnection) input, (Iterable) this.items);
                return Unit.INSTANCE;
        }
    }
}
