/*
 * Replaces the stored leagues with a given list through the source holder's navigation item DAO,
 * and holds a state flow of Success values. publish hands the list to
 * NavigationItemDao.syncLeagues and returns Unit or the suspension marker.
 */
package app.betting;

import java.util.List;

import kotlin.Unit;

import app.dao.NavigationItemDao;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.coroutines.Continuation;

import app.repository.SourceHolder;

import result.Success;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class MetricsHolder {
    public final SourceHolder service;
    public final MutableStateFlow flow;

    public MetricsHolder(SourceHolder sourceHolder) {
        this.service = sourceHolder;
        // The flow starts at Success(null, false), so collectors first see a null payload.
        this.flow = StateFlowKt.MutableStateFlow(new Success(null, false));
    }

    public final Object publish(List list, Continuation continuation) {
        NavigationItemDao syncer = this.service.source;
        // The list replaces the stored leagues through the syncer's steps.
        Object result = NavigationItemDao.syncLeagues(syncer, list, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // Any completed outcome becomes Unit. COROUTINE_SUSPENDED passes through unchanged so the
        // caller suspends as well.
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
