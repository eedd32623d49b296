/*
 * Coroutine body that runs a search on the pages view model with the current query, then reports
 * the stored id to the category tracker. create copies every field into a fresh instance bound to
 * the given continuation. invoke builds that instance and runs its body straight away with Unit,
 * and invokeSuspend does the work. Both modes execute the same steps; mode is only carried over so
 * that copies keep it.
 */
package app.casino2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CasinoPagesViewModel;

public final class CasinoLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Id forwarded to trackCategory after each search; create passes it unchanged to the copy.
     */
    public final int $subId;
    public final CasinoPagesViewModel mainViewModel;
    public final CasinoActivityViewModel repository;
    public final CasinoCategoryTracker tracker;

    public CasinoLoadCoroutine(CasinoPagesViewModel mainViewModel2, CasinoActivityViewModel casinoViewModel2, CasinoCategoryTracker casinoCategoryTracker, int i, Continuation continuation, int i2) {
        super(2, continuation);
        this.mode = i2;
        this.mainViewModel = mainViewModel2;
        this.repository = casinoViewModel2;
        this.tracker = casinoCategoryTracker;
        this.$subId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                int i = this.$subId;
                return new CasinoLoadCoroutine(this.mainViewModel, this.repository, this.tracker, i, continuation, 0);
            }
            default: {
                int i = this.$subId;
                return new CasinoLoadCoroutine(this.mainViewModel, this.repository, this.tracker, i, continuation, 1);
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // invoke returns Unit whatever the body returns; the body has no suspension point, so it
        // finishes before invoke returns.
        switch (this.mode) {
            case 0:
                ((CasinoLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                ((CasinoLoadCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumption value is a failure result, before any work is done.
                ResultKt.throwOnFailure(obj);
                // The search must run before tracking; the query is read fresh from the repository
                // at this moment, not captured at construction.
                this.mainViewModel.search(this.repository.getQuery());
                this.tracker.trackCategory(this.$subId);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.mainViewModel.search(this.repository.getQuery());
                this.tracker.trackCategory(this.$subId);
                return Unit.INSTANCE;
            }
        }
    }
}
