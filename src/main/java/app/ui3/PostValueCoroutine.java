/*
 * Coroutine body that posts Unit to one of two SportsViewModel events without ever suspending:
 * page 0 targets reloadEvent, and any other page targets refreshEvent. invoke builds a fresh copy
 * through create and runs its invokeSuspend at once, returning Unit rather than the body's result.
 */
package app.ui3;

import app.viewmodel2.SportsViewModel;

import base.UnitValue;

import intrinsic.CoroutineSingletons;

import coroutine.ContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import concurrent.CoroutineScope;

public final class PostValueCoroutine extends ContinuationImpl implements Function2 {

    /**
     * Selects which event is posted; create collapses every non-zero value to 1.
     */
    public final int page;

    public final SportsViewModel viewModel;

    public PostValueCoroutine(SportsViewModel sportsViewModel, Continuation continuation, int i1) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.page = i1;
        this.viewModel = sportsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // For example page 5 yields a copy with page 1, which still posts to refreshEvent.
        switch (this.page) {
            case 0:
                return new PostValueCoroutine(this.viewModel, continuation, 0);
            default:
                return new PostValueCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.page) {
            case 0: {
                PostValueCoroutine postValueCoroutine = (PostValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                // The returned value is discarded; the body never returns the suspended marker, so
                // it has already finished by this point.
                postValueCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            default: {
                PostValueCoroutine postValueCoroutine = (PostValueCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                UnitValue unitValue = UnitValue.INSTANCE;
                postValueCoroutine.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.page) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, so nothing is posted in that
                // case.
                kotlin.ResultKt.throwOnFailure(obj);
                this.viewModel.reloadEvent.postValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                kotlin.ResultKt.throwOnFailure(obj);
                this.viewModel.refreshEvent.postValue(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
