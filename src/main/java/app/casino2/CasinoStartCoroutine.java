/*
 * Coroutine body that starts background work for a CasinoViewModel in its viewModelScope on the IO
 * dispatcher. Mode 0 hands a CasinoRefreshCoroutine to CoroutineLauncher.launch and then calls
 * loadSection(100) on the view model. Any other mode hands it a ViewModelActionCoroutine instead
 * and loads nothing. create copies the view model into a new instance tied to the given
 * continuation, and invoke runs that copy immediately.
 */
package app.casino2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.singleevent.ui.ViewModelActionCoroutine;

import viewmodels.CasinoRefreshCoroutine;
import app.viewmodel2.CasinoViewModel;

import y20.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class CasinoStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final CasinoViewModel viewModel;

    public CasinoStartCoroutine(CasinoViewModel casinoViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = casinoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new CasinoStartCoroutine(this.viewModel, continuation, 0);
            default:
                return new CasinoStartCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // invoke returns Unit and ignores the body's result; the body itself has no suspension
        // point.
        switch (this.mode) {
            case 0:
                ((CasinoStartCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                ((CasinoStartCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resumption value is rethrown here, before anything is launched.
                ResultKt.throwOnFailure(obj);
                // Work launched in viewModelScope is cancelled when the view model is cleared.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // The launch call comes before loadSection(100); this body never suspends, so
                // whether the refresh finishes first depends on the launcher.
                CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new CasinoRefreshCoroutine(this.viewModel, null, 3), 2);
                this.viewModel.loadSection(100);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Mode 1 launches a different coroutine, with argument 7, and skips loadSection.
                CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new ViewModelActionCoroutine(this.viewModel, null, 7), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
