/*
 * Saves virtual events for a NextEventRepository. The store reached through the repository's match
 * queries supplies both the Room database and the DAO that writes the events.
 */
package app.events;

import app.wire.CasinoGameMapper;

import app.betting.NextEventRepository;
import app.dao.PaymentMethodStore;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import be.evvaria.meridianbet.core.usecase.model.SaveVirtualEventValue;
import kotlin.Unit;

public final class EventRepositoryHolder extends CasinoGameMapper {

    public final NextEventRepository repository;

    public EventRepositoryHolder(NextEventRepository nextEventRepository) {
        super(6);
        this.repository = nextEventRepository;
    }

    /** Stores the events in virtual_event (insert or replace by id); blocking, like NextEventRepository's lookups. */
    public final void saveVirtualEvents(SaveVirtualEventValue value) {
        PaymentMethodStore store = this.repository.store.getMatchQueries();
        // The false and true flags ask for a writable connection inside a transaction, so the
        // whole list is inserted as one unit and the calling thread waits until it ends; the
        // lambda returns Unit only because the block must return a value.
        DBUtil.performBlocking(store.database, false, true, (SQLiteConnection connection) -> {
            store.dao.insert(connection, value.getVirtualEvents());
            return Unit.INSTANCE;
        });
    }
}
