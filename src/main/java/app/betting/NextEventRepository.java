/*
 * Reads and prunes virtual events stored in SyncCoordinator's match-queries database. findIdByKey
 * and getNextEvent block on read-only queries. getGalveBex turns per-subtype queries into a Flow
 * that Room re-runs when virtual_event changes. refresh deletes events that have started, in a
 * blocking write transaction.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

import app.auth.RemoteDataSource;
import app.dao.VirtualEventQuery;
import app.repository.SyncCoordinator;
import app.storage.DatabaseQuery;

import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class NextEventRepository {
    public final RemoteDataSource service;
    public final SyncCoordinator store;

    public NextEventRepository(SyncCoordinator syncCoordinator, RemoteDataSource remoteDataSource) {
        this.store = syncCoordinator;
        this.service = remoteDataSource;
    }

    public final Long findIdByKey(long j, String str) {
        // Runs VirtualEventQuery with the string and the number on a read-only connection and
        // blocks until it returns the boxed id.
        return (Long) DBUtil.performBlocking(this.store.getMatchQueries().database, true, false, new VirtualEventQuery(str, j));
    }

    public final VirtualEventModel getNextEvent(GetNextEventValue getNextEventValue) {
        SyncCoordinator syncCoordinator = this.store;
        // Only the current event id from the value object reaches the query, DatabaseQuery variant
        // 17. The blocking read returns the model that query yields.
        long currentEventId = getNextEventValue.getCurrentEventId();
        return (VirtualEventModel) DBUtil.performBlocking(syncCoordinator.getMatchQueries().database, true, false, new DatabaseQuery(currentEventId, 17));
    }

    /** The stored virtual races of the subtypes that start after now, subtype by subtype in the given order, earliest first; re-read when virtual_event changes. */
    public final Flow<List<VirtualEventModel>> getGalveBex(long now, List<String> subtypes) {
        return FlowUtil.createFlow(this.store.getMatchQueries().database, false, new String[]{"virtual_event"}, (SQLiteConnection connection) -> {
            ArrayList<VirtualEventModel> events = new ArrayList<>();
            // Runs one query per subtype on the same connection and concatenates the results
            // without re-sorting across subtypes. With no subtypes, each emission is an empty
            // list.
            for (String subtype : subtypes) events.addAll((List<VirtualEventModel>) new VirtualEventQuery(1, subtype, now).invoke(connection));
            return events;
        });
    }

    /** Drops the stored virtual events that have started, so the lists read from virtual_event show the coming ones only (blocking). */
    public final void refresh() {
        // The cutoff is taken once, before the transaction starts. An event starting at exactly
        // that millisecond is deleted as well, because the condition is startTime <= now.
        long now = System.currentTimeMillis();
        DBUtil.performBlocking(this.store.getMatchQueries().database, false, true, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM virtual_event where startTime <= ?");
            try {
                statement.bindLong(1, now);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                // Closing in finally releases the prepared statement even when binding or stepping
                // throws.
                statement.close();
            }
        });
    }
}
