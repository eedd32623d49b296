package app.betting;

import continuation.BaseContinuation;

import app.repository.RegionRepository;

import storage.DatabaseQuery;

import androidx.room.util.DBUtil;

/**
 * Runs id-keyed queries against the region database.
 */
public final class TimeoutRepository {
    public final RegionRepository timer;

    public TimeoutRepository(RegionRepository regionRepository) {
        this.timer = regionRepository;
    }

    public final Object awaitTimeout(long id, BaseContinuation continuation) {
        // The read-only transaction returns the query result or the suspension marker.
        return DBUtil.performSuspending(this.timer.regionDatabase.database, true, false, new DatabaseQuery(id, 12), continuation);
    }
}
