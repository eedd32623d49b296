/*
 * Runs two writes on the database of the dispatch adapter's delegate, cast to DeleteDaoHolder.
 * updateName passes its string into a query object, and refresh runs a fixed operation. Both
 * execute writable inside a transaction and return Unit or the suspension marker.
 */
package app.betting;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.dao.ConnectionError;
import app.dao.DeleteDaoHolder;

import app.dispatch3.DispatchAdapter;

import app.casino4.DatabaseQuery;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.util.DBUtil;

public final class ProfileUpdater {
    public final DispatchAdapter client;

    public ProfileUpdater(DispatchAdapter configHolder) {
        this.client = configHolder;
    }

    public final Object updateName(String str, Continuation continuation) {
        // If the delegate is of any other type, the cast throws ClassCastException before any
        // database work starts.
        Object result = DBUtil.performSuspending(((DeleteDaoHolder) this.client.delegate).database, false, true, new DatabaseQuery(str, 9), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // Finished results are replaced with Unit. Only COROUTINE_SUSPENDED is returned as it is,
        // so the caller suspends.
        if (result != suspended) {
            result = unitValue;
        }
        if (result != suspended) {
            result = unitValue;
        }
        if (result == suspended) {
            return result;
        }
        return unitValue;
    }

    public final Object refresh(Continuation continuation) {
        // Same writable, transactional mode as updateName, so the operation commits as a whole or
        // rolls back if it throws.
        Object result = DBUtil.performSuspending(((DeleteDaoHolder) this.client.delegate).database, false, true, new ConnectionError(14), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (result != suspended) {
            result = unitValue;
        }
        if (result != suspended) {
            result = unitValue;
        }
        if (result == suspended) {
            return result;
        }
        return unitValue;
    }
}
