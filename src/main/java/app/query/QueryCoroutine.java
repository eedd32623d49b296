/*
 * Coroutine body that passes a list of queries, together with the owner's target, to the owner's
 * listener. create builds a fresh instance bound to a new continuation, and invoke runs that
 * instance at once; invokeSuspend has no suspension point, so the work finishes in a single step.
 */
package app.query;

import kotlin.Unit;

import java.util.List;

import jobs.TaskScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import suspension.SuspendBlock;

import suspensionstate.SuspendMarker;

public final class QueryCoroutine extends SuspendBlock implements Function2 {
    public final NotifyContinuation owner;
    public final List queries;

    public QueryCoroutine(NotifyContinuation notifyContinuation, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = notifyContinuation;
        this.queries = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryCoroutine(owner, queries, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument, so the scope is cast here but not carried into the
        // new instance.
        QueryCoroutine coroutine = (QueryCoroutine) create((TaskScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit without checking invokeSuspend's result, which is Unit here in every
        // case.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker result = SuspendMarker.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the value the coroutine resumed with is a failure, so in that
        // case the listener is never called.
        kotlin.ResultKt.throwOnFailure(obj);
        NotifyContinuation notifyContinuation = owner;
        notifyContinuation.listener.onQuery(notifyContinuation.target, queries);
        return Unit.INSTANCE;
    }
}
