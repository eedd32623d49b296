package app.betting;

import common.UnitValue;

import continuation.BaseContinuation;

import app.dao.ConnectionError;
import app.dao.DeleteDaoHolder;

import app.dispatch3.ConfigHolder;

import search.StringQuery;

import suspension.SuspendMarker;

import androidx.room.util.DBUtil;

/**
 * Writes profile changes through a write transaction on the delegate's database.
 */
public final class ProfileUpdater {
    public final ConfigHolder client;

    public ProfileUpdater(ConfigHolder configHolder) {
        this.client = configHolder;
    }

    public final Object updateName(String str, BaseContinuation continuation) {
        // The delegate must be a DeleteDaoHolder, or the cast throws.
        Object result = DBUtil.performSuspending(((DeleteDaoHolder) this.client.delegate).database, false, true, new StringQuery(str, 9), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Only two outcomes are possible: the suspension marker or Unit.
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

    public final Object refresh(BaseContinuation continuation) {
        // Same write-transaction path as updateName, with a different block.
        Object result = DBUtil.performSuspending(((DeleteDaoHolder) this.client.delegate).database, false, true, new ConnectionError(14), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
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
