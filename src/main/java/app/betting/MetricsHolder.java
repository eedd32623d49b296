package app.betting;

import java.util.List;

import common.UnitValue;

import app.dao.LeagueSyncer;

import app.channel.BetBuilderStateFlow;
import app.channel.FlowBuilders;
import flow.InsertBlock;

import missions.MissionCategoryView;

import app.repository.SourceHolder;

import result.Success;

import suspension.SuspendMarker;

import androidx.room.util.DBUtil;

/**
 * Writes mission categories to the database and keeps a flow that starts with an empty Success.
 */
public final class MetricsHolder {
    public final SourceHolder service;
    public final BetBuilderStateFlow flow;

    public MetricsHolder(SourceHolder sourceHolder) {
        this.service = sourceHolder;
        this.flow = FlowBuilders.create(new Success(null, false));
    }

    public final Object publish(List list, MissionCategoryView continuation) {
        LeagueSyncer syncer = this.service.source;
        // The whole list is inserted in one transaction, so a failure partway leaves no partial
        // insert.
        Object result = DBUtil.performInTransactionSuspending(syncer.database, new InsertBlock(syncer, list, null, 9), continuation);
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        UnitValue unitValue = UnitValue.INSTANCE;
        // A non-suspended result becomes Unit. The suspension marker is passed through.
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
