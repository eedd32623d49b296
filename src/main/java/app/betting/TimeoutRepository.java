/*
 * Reads one region model by id from the region repository's database using Room's
 * performSuspending. The read is read-only and outside a transaction, and returns the model the
 * query yields or COROUTINE_SUSPENDED.
 */
package app.betting;

import kotlin.coroutines.Continuation;

import app.repository.RegionRepository;

import be.evvaria.meridianbet.core.room.model.RegionModel;

import app.storage.DatabaseQuery;

import androidx.room.util.DBUtil;

public final class TimeoutRepository {
    public final RegionRepository timer;

    public TimeoutRepository(RegionRepository regionRepository) {
        this.timer = regionRepository;
    }

    public final Object awaitTimeout(long id, Continuation<? super RegionModel> continuation) {
        return DBUtil.performSuspending(this.timer.regionDatabase.database, true, false, (kotlin.jvm.functions.Function1) new DatabaseQuery(id, 12), continuation);
    }
}
