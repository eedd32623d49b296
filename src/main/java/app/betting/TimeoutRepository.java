package app.betting;

import kotlin.coroutines.Continuation;

import app.repository.RegionRepository;

import app.storage.DatabaseQuery;

import androidx.room.util.DBUtil;

/**
 * Runs id-keyed queries against the region database.
 */
public final class TimeoutRepository {
    public final RegionRepository timer;

    public TimeoutRepository(RegionRepository regionRepository) {
        this.timer = regionRepository;
    }

    public final Object awaitTimeout(long id, Continuation continuation) {
        // The read-only transaction returns the query result or the suspension marker.
        return DBUtil.performSuspending(this.timer.regionDatabase.database, true, false, new DatabaseQuery(id, 12), continuation);
    }
}
