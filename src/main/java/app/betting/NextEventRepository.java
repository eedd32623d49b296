package app.betting;

import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import be.evvaria.meridianbet.core.usecase.model.GetNextEventValue;

import app.auth.RemoteDataSource;
import app.dao.VirtualEventQuery;
import app.repository.SyncCoordinator;
import app.storage.DatabaseQuery;

import androidx.room.util.DBUtil;

/**
 * Blocking lookups of virtual events; callers must not run these on the main thread.
 */
public final class NextEventRepository {
    public final RemoteDataSource service;
    public final SyncCoordinator store;

    public NextEventRepository(SyncCoordinator syncCoordinator, RemoteDataSource remoteDataSource) {
        this.store = syncCoordinator;
        this.service = remoteDataSource;
    }

    /**
     * Returns the Long id matched by the key and number, or null when no row matches.
     */
    public final Long findIdByKey(long j, String str) {
        return (Long) DBUtil.performBlocking(this.store.getMatchQueries().database, true, false, new VirtualEventQuery(str, j));
    }

    public final VirtualEventModel getNextEvent(GetNextEventValue getNextEventValue) {
        SyncCoordinator syncCoordinator = this.store;
        // Only the current event id is used from the request, and the query looks up the event
        // that follows it.
        long currentEventId = getNextEventValue.getCurrentEventId();
        return (VirtualEventModel) DBUtil.performBlocking(syncCoordinator.getMatchQueries().database, true, false, new DatabaseQuery(currentEventId, 17));
    }
}
