/*
 * Reads and writes stored events through the Room database behind EventLocalDataSource's DAO; the
 * methods cast that DAO to EventDaoImpl to reach its database. Each suspending method returns the
 * DAO result, Unit or COROUTINE_SUSPENDED, and the caller resumes through its continuation.
 * Inserts go through the local source's prefetch and featured-save helpers, and featured events
 * are first mapped from EventModel. emitEventId publishes an id on the local source's state flow.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.EventFeaturedModelKt;
import be.evvaria.meridianbet.core.room.model.EventModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.EventRemoteDataSource;
import app.dao.EventByIdAction;
import app.dao.EventDaoAction;
import app.dao.EventDaoImpl;
import dao.DeleteByIdsStatement;
import app.dao.RoomListWriter;
import app.database.queries.QueryDispatcher;
import app.repository.EventLocalDataSource;

import result.Success;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

public final class EventRepository {
    public final EventLocalDataSource localSource;
    public final EventRemoteDataSource remoteSource;

    public EventRepository(EventLocalDataSource eventLocalDataSource, EventRemoteDataSource eventRemoteDataSource) {
        this.localSource = eventLocalDataSource;
        this.remoteSource = eventRemoteDataSource;
    }

    public final Object deleteEvents(ArrayList arrayList, ContinuationImpl baseContinuation) {
        EventLocalDataSource eventLocalDataSource = this.localSource;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DELETE FROM event where id in (");
        // Adds one placeholder per id, so three ids give "DELETE FROM event where id in (?,?,?)".
        // DeleteByIdsStatement receives both the SQL and the list and runs them as a write
        // transaction.
        StringUtil.appendPlaceholders(sb2, arrayList.size());
        sb2.append(")");
        String string = sb2.toString();
        return DBUtil.performSuspending(((EventDaoImpl) eventLocalDataSource.dao).db, false, true, new DeleteByIdsStatement(2, string, arrayList), baseContinuation);
    }

    public final Object deleteAllEvents(ContinuationImpl baseContinuation) {
        // Runs QueryDispatcher variant 24 as a write transaction with nothing to bind.
        return DBUtil.performSuspending(((EventDaoImpl) this.localSource.dao).db, false, true, new QueryDispatcher(24), baseContinuation);
    }

    public final Object loadEventsById(long j, ContinuationImpl baseContinuation) {
        RoomListWriter roomListReader = this.localSource.dao;
        // Three sentinel ids select other reads: -2000 runs EventDaoAction variant 0, and -1999
        // and -1998 both run variant 7. Every other value goes through EventByIdAction, so j = 42
        // runs EventByIdAction(42, dao, 2). All four paths are read-only and non-transactional.
        if (j != -2000) {
            if (j != -1999) {
                if (j != -1998) {
                    EventDaoImpl eventDaoImpl = (EventDaoImpl) roomListReader;
                    return DBUtil.performSuspending(eventDaoImpl.db, true, false, new EventByIdAction(j, eventDaoImpl, 2), baseContinuation);
                }
                EventDaoImpl eventDaoImpl2 = (EventDaoImpl) roomListReader;
                return DBUtil.performSuspending(eventDaoImpl2.db, true, false, new EventDaoAction(eventDaoImpl2, 7), baseContinuation);
            }
            EventDaoImpl eventDaoImpl3 = (EventDaoImpl) roomListReader;
            return DBUtil.performSuspending(eventDaoImpl3.db, true, false, new EventDaoAction(eventDaoImpl3, 7), baseContinuation);
        }
        EventDaoImpl eventDaoImpl4 = (EventDaoImpl) roomListReader;
        return DBUtil.performSuspending(eventDaoImpl4.db, true, false, new EventDaoAction(eventDaoImpl4, 0), baseContinuation);
    }

    public final Object getAllEvents(ContinuationImpl baseContinuation) {
        // Runs QueryDispatcher variant 25 on a read-only connection and returns its result as is.
        return DBUtil.performSuspending(((EventDaoImpl) this.localSource.dao).db, true, false, new QueryDispatcher(25), baseContinuation);
    }

    public final Object insertEvents(List list, ContinuationImpl baseContinuation) {
        // Delegates to prefetchEventsByIds and reduces its result to Unit unless the call
        // suspended.
        Object objPrefetchEventsByIds = this.localSource.prefetchEventsByIds(list, baseContinuation);
        return objPrefetchEventsByIds == CoroutineSingletons.COROUTINE_SUSPENDED ? objPrefetchEventsByIds : Unit.INSTANCE;
    }

    public final Object insertFeaturedEvents(List list, ContinuationImpl baseContinuation) {
        Iterable iterable = (Iterable) list;
        // Presizes the list to the input's size, or to 10 when the input is not a Collection. It
        // then maps each EventModel to its featured form before saving.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(EventFeaturedModelKt.mapToFeatured((EventModel) it.next()));
        }
        Object objSaveFeaturedEvents = this.localSource.saveFeaturedEvents(arrayList, baseContinuation);
        return objSaveFeaturedEvents == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveFeaturedEvents : Unit.INSTANCE;
    }

    public final Unit emitEventId(Long l, ContinuationImpl baseContinuation) {
        // Wraps the id in a Success whose second argument is false and emits it on the local
        // source's state flow.
        this.localSource.state.emit(new Success(l, false), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }
}
