/*
 * Finds a record by string key in the event writer's eventQueries database. The query object
 * receives both the key and that repository, and the read runs without a transaction.
 */
package app.betting;

import auth.EmitSourceHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.dao.PaymentMethodQuery;
import app.dao.PaymentMethodRepository;

import app.repository.EventWriter;

import androidx.room.util.DBUtil;

public final class SessionRepository {
    public final EventWriter remote;
    public final EmitSourceHost local;

    public SessionRepository(EventWriter eventWriter, EmitSourceHost emitSourceHost) {
        this.remote = eventWriter;
        this.local = emitSourceHost;
    }

    public final Object findSession(String str, ContinuationImpl continuation) {
        PaymentMethodRepository repository = this.remote.eventQueries;
        // Read-only. The result is whatever the query yields, or COROUTINE_SUSPENDED when the read
        // suspends.
        return DBUtil.performSuspending(repository.database, true, false, new PaymentMethodQuery(str, repository, 0), continuation);
    }
}
