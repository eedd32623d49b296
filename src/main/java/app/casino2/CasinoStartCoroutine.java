package app.casino2;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.bumptech.glide.c_2;

import coroutine.SuspendBlock;

import scheduling.BackgroundScheduler;
import scheduling.SharedScheduler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import suspension.SuspendMarker;

import app.singleevent.ui.ViewModelActionCoroutine;

import viewmodels.CasinoRefreshCoroutine;
import app.viewmodel2.CasinoViewModel;

import tasks.CoroutineLauncher;
import tasks.DispatcherRegistry;
import tasks.TaskScope;

/**
 * Startup coroutine for CasinoViewModel; the mode picks which background job gets launched.
 */
public final class CasinoStartCoroutine extends SuspendBlock implements Function2 {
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
        switch (this.mode) {
            case 0:
                ((CasinoStartCoroutine) create((TaskScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                ((CasinoStartCoroutine) create((TaskScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                c_2.H(obj);
                // The job is tied to the view model's scope, so it ends with the view model.
                TaskScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
                // The refresh runs on the background scheduler while loadSection(100) is called
                // directly afterwards, without waiting for the refresh to finish.
                CoroutineLauncher.launch$default(viewModelScope, BackgroundScheduler.INSTANCE, null, new CasinoRefreshCoroutine(this.viewModel, null, 3), 2);
                this.viewModel.loadSection(100);
                return Unit.INSTANCE;
            }
            default: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                c_2.H(obj);
                TaskScope viewModelScope = ViewModelKt.getViewModelScope(this.viewModel);
                SharedScheduler defaultScheduler = DispatcherRegistry.defaultScheduler;
                // Mode 1 launches only the action coroutine and loads no section.
                CoroutineLauncher.launch$default(viewModelScope, BackgroundScheduler.INSTANCE, null, new ViewModelActionCoroutine(this.viewModel, null, 7), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
